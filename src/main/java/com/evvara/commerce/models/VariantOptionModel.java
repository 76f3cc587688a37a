/*
 * Holds one variant option as a name, qualifier and value with getters only; it implements
 * Serializable, so a VariantModel holding a list of these can be serialized.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class VariantOptionModel implements Serializable {

    public String getName() {
        return name;
    }

    public String getQualifier() {
        return qualifier;
    }

    public String getValue() {
        return value;
    }

    private String name;
    private String qualifier;
    private String value;
}
