/*
 * Gson-mapped media reference with alt text, a code and two URL strings, each left null when its
 * key is missing from the JSON.
 */
package com.evvara.commerce.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {
    @SerializedName("altText")
    @Expose
    private String altText;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("downloadURL")
    @Expose
    private String downloadURL;
    /**
     * The JSON key is upper-case "URL" while the field is uRL, so only this annotation ties them
     * together; getURL and setURL read and write it.
     */
    @SerializedName("URL")
    @Expose
    private String uRL;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }
}
