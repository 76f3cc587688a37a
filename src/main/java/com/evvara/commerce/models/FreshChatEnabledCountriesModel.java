/*
 * Holds the list of enabled country strings read from the enabledCountries JSON key.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreshChatEnabledCountriesModel {

    @SerializedName("enabledCountries")
    @Expose
    private List<String> enabledCountries = null;

    public List<String> getEnabledCountries() {
        return enabledCountries;
    }

    public void setEnabledCountries(List<String> enabledCountries) {
        this.enabledCountries = enabledCountries;
    }
}
