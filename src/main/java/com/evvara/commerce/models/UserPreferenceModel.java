/*
 * Holds one preference entry with a name, isocode, web store URL, a list of cities and a nested
 * PreferenceModel, and offers a static method that builds a list of such entries from a Gson
 * JsonArray. The fields have getters only, so they are filled through reflection.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserPreferenceModel {

    public PreferenceModel getPreference() {
        return preference;
    }

    public ArrayList<CityModel> getCities() {
        return cities;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getLuluWebStoreUrl() {
        return luluWebStoreUrl;
    }

    public String getName() {
        return name;
    }

    private ArrayList<CityModel> cities;
    private String isocode;
    private String luluWebStoreUrl;
    private String name;
    private PreferenceModel preference;

    public static List<UserPreferenceModel> preferencesFromJSON(JsonArray jsonArray) {
        List<UserPreferenceModel> preferences= new ArrayList<>();
        // A null array yields an empty list instead of null; otherwise the parsed entries are
        // appended in array order.
        if(jsonArray != null && !jsonArray.isJsonNull()) {
            Type type = new TypeToken<ArrayList<UserPreferenceModel>>(){}.getType();
            preferences.addAll((ArrayList<UserPreferenceModel>)GSONManager.getInstance().model(jsonArray, type));
        }
        return preferences;
    }
}
