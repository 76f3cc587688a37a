/*
 * Holds two strings, ar and en, exposed read-only; either is null when unset.
 */
package com.evvara.commerce.models;

public class CmsComponentTypeModel {
    private String ar;
    private String en;

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }
}
