/*
 * Search facet with a name, priority, flags, its values and an optional minimum and maximum. Only
 * the minimum and maximum have setters.
 */
package com.evvara.commerce.models;

import java.util.List;

public class FacetModel {
    private String name;
    private String priority;
    /**
     * These booleans default to false when absent.
     */
    private boolean category;
    private boolean multiSelect;
    private boolean visible;
    private List<ValueModel> values;

    /**
     * The range bounds are kept as strings, so they must be parsed before any numeric comparison;
     * each is null when unset.
     */
    private String minValue;
    private String maxValue;

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isCategory() {
        return category;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public List<ValueModel> getValues() {
        return values;
    }

    public boolean isVisible() {
        return visible;
    }
}
