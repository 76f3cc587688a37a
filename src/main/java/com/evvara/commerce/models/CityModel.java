/*
 * Describes a city with the same fields as AreaModel (search key, country and ISO codes, name,
 * code, postal code, express flag). It parses JsonArray input into cities and maps them to
 * DropdownModel items. Its ISO getters are named getisocode and getisocodeShort, so code written
 * against AreaModel's getIsocode does not compile against this class.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityModel implements Serializable {

    private String areaSearchKey;

    private String countryIso;

    private String isocode;

    private String isocodeShort;

    private String name;

    private String code;

    private String postalCode;

    private boolean expressServiceable;

    public String getAreaSearchKey(){
        return areaSearchKey;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getisocode() {
        return isocode;
    }

    public String getisocodeShort(){
        return isocodeShort;
    }

    public String getName(){
        return name;
    }

    public String getCode(){
        return code;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Returns ArrayList rather than List, so callers may rely on ArrayList methods. A null or
     * JSON-null input returns an empty list. The TypeToken subclass keeps ArrayList<CityModel> as
     * the target type at run time.
     */
    public static ArrayList<CityModel> citiesFromJSON(JsonArray jsonArray) {
        ArrayList<CityModel> cities = new ArrayList<>();

        if (jsonArray != null && (!jsonArray.isJsonNull())){
            Type citiesType = new TypeToken<ArrayList<CityModel>>() {}.getType();
            cities.addAll(GSONManager.getInstance().model(jsonArray, citiesType));
        }
        return cities;
    }

    /**
     * Produces one DropdownModel per city, in order, from its name and code. A list of three
     * cities gives three items, an empty list gives none, and a null list throws
     * NullPointerException.
     */
    public static List<DropdownModel> create(List<CityModel> cityModelList) {
        List<DropdownModel> cityList = new ArrayList<>();
        for (int i = 0; i < cityModelList.size(); i++) {
            CityModel cityModel = cityModelList.get(i);
            cityList.add(new DropdownModel(cityModel.getName(), cityModel.getCode()));

        }
        return  cityList;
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

    public void setIsocodeShort(String isocodeShort) {
        this.isocodeShort = isocodeShort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean isExpressServiceable() {
        return expressServiceable;
    }

    public void setExpressServiceable(boolean expressServiceable) {
        this.expressServiceable = expressServiceable;
    }
}
