/*
 * Describes a media item by its code, alt text, download URL and URL, read through getters only.
 * With no @SerializedName, the upper-case field URL maps to a key named "URL" under default Gson
 * naming.
 */
package com.evvara.commerce.models;

public class CmsComponentBannerMediaModel {

    private String altText;

    private String code;

    private String downloadURL;

    private String URL;

    public String getCode() {
        return code;
    }

    public String getAltText() {
        return altText;
    }

    public String getDownloadURL(){
        return downloadURL;
    }

    public String getURL(){
        return URL;
    }
}
