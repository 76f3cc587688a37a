package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Country the server guesses from the caller IP.
 */
public class CountryFromIp implements Serializable {
    private String countryCode;
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
