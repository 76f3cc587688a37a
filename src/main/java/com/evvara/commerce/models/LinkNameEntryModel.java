/*
 * A read-only key and value pair of strings; either is null when unset.
 */
package com.evvara.commerce.models;

public class LinkNameEntryModel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
