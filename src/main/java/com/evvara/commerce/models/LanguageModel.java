/*
 * Serializable language record with a helper that maps a JSON array into a list of languages.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LanguageModel implements Serializable {
    private boolean active;
    private String isocode;
    private String name;
    private String nativeName;


    /**
     * Returns the name alone, so anything that renders the object as text shows just the name. It
     * returns null if the name is unset.
     */
    @Override
    public String toString() {
        return name;
    }

    public boolean getActive() {
        return active;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getName() {
        return name;
    }

    public String getNativeName() {
        return nativeName;
    }

    /**
     * Null input gives an empty list. Otherwise the mapped entries are copied into a new ArrayList
     * that the caller owns.
     */
    public static List<LanguageModel> languagesFromJSON(JsonArray jsonArray) {

        List<LanguageModel> arrayList = new ArrayList<LanguageModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            Type languagesJsonType = new TypeToken<ArrayList<LanguageModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, languagesJsonType));
        }
        return arrayList;
    }
}
