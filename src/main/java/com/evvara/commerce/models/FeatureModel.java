/*
 * Serializable product feature with a code, name, comparable and range flags, and its list of
 * values. The values are FeatureValueModel, which is also Serializable.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

public class FeatureModel implements Serializable {
    private String code;
    private boolean comparable;
    private String name;
    private boolean range;
    private List<FeatureValueModel> featureValues;

    public String getCode() {
        return code;
    }

    public boolean isComparable() {
        return comparable;
    }

    public String getName() {
        return name;
    }

    public boolean isRange() {
        return range;
    }

    public List<FeatureValueModel> getFeatureValues() {
        return featureValues;
    }
}
