package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Location of the user as the server guesses it.
 */
public class UserLocationModel implements Serializable {
    private CityModel city;
    private String country;

    public CityModel getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
