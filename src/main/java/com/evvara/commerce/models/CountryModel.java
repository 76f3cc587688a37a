/*
 * Country record plus a helper that turns a JSON array into a list of these records through the
 * shared GSONManager instance.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryModel implements Serializable {
    private String isocode;
    private String name;
    private String luLuWebStoreUrl;

    public String getIsocode() {
        return isocode;
    }

    public String getName() {
        return name;
    }

    public String getLuLuWebStoreUrl() {
        return luLuWebStoreUrl;
    }

    /**
     * Null input yields an empty list, never null. Otherwise the mapped items are copied into a
     * fresh ArrayList that the caller may modify.
     */
    public static List<CountryModel> countriesFromJSON(JsonArray jsonArray) {

        List<CountryModel> arrayList = new ArrayList<CountryModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            // The anonymous TypeToken subclass keeps the generic List<CountryModel> type at
            // runtime, which type erasure would otherwise drop.
            Type countriesJsonType = new TypeToken<List<CountryModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, countriesJsonType));
        }
        return arrayList;
    }
}
