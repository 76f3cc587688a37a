/*
 * Holds two strings under the keys ar and en, read through getters only.
 */
package com.evvara.commerce.models;

public class CmsComponentBannerText {

    private String ar;

    private String en;

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }
}
