/*
 * Serializable, read-only wrapper for one feature value string.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class FeatureValueModel implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
