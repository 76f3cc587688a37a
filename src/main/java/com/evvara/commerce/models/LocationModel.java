/*
 * Location record with codes, a name, a postal code and a city, plus a helper that maps a JSON
 * array into a list of these records. Only the area search key, country ISO and ISO code can be
 * set after creation; the rest are read-only.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LocationModel {
    private String areaSearchKey;
    private String countryIso;
    private String isocode;
    private String isocodeShort;
    private String name;
    private String code;
    private String postalCode;
    /**
     * A CityModel reference, null when unset.
     */
    private CityModel city;

    public CityModel getCity() {
        return city;
    }

    public void setAreaSearchKey(String areaSearchKey) {
        this.areaSearchKey = areaSearchKey;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getAreaSearchKey() {
        return areaSearchKey;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getIsocodeShort() {
        return isocodeShort;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Null input yields an empty list, not null. Otherwise the parsed entries are copied into a
     * fresh ArrayList, and the TypeToken subclass keeps the element type ArrayList<LocationModel>
     * at runtime.
     */
    public static List<LocationModel> areasFromJSON(JsonArray jsonArray) {

        List<LocationModel> arrayList = new ArrayList<LocationModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            Type locationsJsonType = new TypeToken<ArrayList<LocationModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, locationsJsonType));
        }
        return arrayList;
    }
}
