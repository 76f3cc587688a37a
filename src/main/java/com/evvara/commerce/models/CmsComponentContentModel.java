/*
 * Same shape as the banner text: two String fields, ar and en, with getters and no setters.
 */
package com.evvara.commerce.models;

public class CmsComponentContentModel {

    private String ar;

    private String en;

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }
}
