/*
 * Read-only record of a suggested preference with a type, isocode, name and code plus a CityModel;
 * there are getters only and no constructor, so the values are filled only by reflection.
 */
package com.evvara.commerce.models;

public class SuggestPreferenceModel {

    public String getType() {
        return type;
    }

    private String type;

    public String getIsocode() {
        return isocode;
    }

    private String isocode;

    public String getName() {
        return name;
    }

    private String name;

    public String getCode() {
        return code;
    }

    private String code;

    public CityModel getCity() {
        return city;
    }

    private CityModel city;
}
