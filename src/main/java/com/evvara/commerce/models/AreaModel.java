/*
 * Describes a geographic area by its search key, country and ISO codes, name, code, postal code
 * and an express-service flag, and converts lists of areas. areasFromJSON turns a Gson JsonArray
 * into AreaModel objects through GSONManager. create maps a list of areas to DropdownModel items
 * for selection lists. Being Serializable, instances can go through Java serialization.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AreaModel implements Serializable {

    private String areaSearchKey;

    private String countryIso;

    private String isocode;

    private String isocodeShort;

    private String name;

    private String code;

    private String postalCode;

    /**
     * This is a primitive, so an absent key leaves it false.
     */
    private boolean expressServiceable;

    public void setAreaSearchKey(String areaSearchKey) {
        this.areaSearchKey = areaSearchKey;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getAreaSearchKey(){
        return areaSearchKey;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getIsocodeShort(){
        return isocodeShort;
    }

    public String getName(){
        return name;
    }

    public String getCode(){
        return code;
    }

    public String getPostalCode(){
        return postalCode;
    }

    /**
     * Returns a new list. A Java null or a JSON null input gives an empty list without calling
     * GSONManager. The anonymous TypeToken subclass keeps ArrayList<AreaModel> as the element type
     * at run time, which erasure would otherwise drop.
     */
    public static List<AreaModel> areasFromJSON(JsonArray jsonArray) {
        List<AreaModel> areas = new ArrayList<>();

        if (jsonArray != null && (!jsonArray.isJsonNull())){
            Type areasType = new TypeToken<ArrayList<AreaModel>>() {}.getType();
            areas.addAll(GSONManager.getInstance().model(jsonArray, areasType));
        }
        return areas;
    }

    /**
     * Builds one DropdownModel per area in list order, passing the name then the code. For areas
     * (North, N1) and (South, S2) the result holds ("North", "N1") then ("South", "S2"). A null
     * list throws NullPointerException at size().
     */
    public static List<DropdownModel> create(List<AreaModel> areaModelList) {
        List<DropdownModel> areaList = new ArrayList<>();
        for (int i = 0; i < areaModelList.size(); i++) {
            AreaModel areaModel = areaModelList.get(i);
            areaList.add(new DropdownModel(areaModel.getName(), areaModel.getCode()));

        }
        return  areaList;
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
