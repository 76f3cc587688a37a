/*
 * Read-only sort code and name, plus a selected flag with a setter; no member clears the flag on
 * other options.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Sort option of a product search.
 */
public class SortModel implements Serializable {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
