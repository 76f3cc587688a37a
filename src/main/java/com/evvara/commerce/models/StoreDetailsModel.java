/*
 * Wraps the list of StoreModel entries stored under the JSON key pointOfServiceList, with a getter
 * and a setter.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreDetailsModel {

    /**
     * The explicit null matches the default, so the list stays null, not empty, until it is set.
     */
    @SerializedName("pointOfServiceList")
    @Expose
    private List<StoreModel> pointOfServiceList = null;

    public List<StoreModel> getPointOfServiceList() {
        return pointOfServiceList;
    }

    public void setPointOfServiceList(List<StoreModel> pointOfServiceList) {
        this.pointOfServiceList = pointOfServiceList;
    }

}
