/*
 * Pairs a restriction type with its description, both exposed only through getters.
 */
package com.evvara.commerce.models;

public class RestrictionModel {
    private String description;
    private String restrictionType;

    public String getDescription() {
        return description;
    }

    public String getRestrictionType() {
        return restrictionType;
    }
}
