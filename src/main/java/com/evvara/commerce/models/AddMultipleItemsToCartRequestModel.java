/*
 * Request body for adding several items to a cart at once: an area code, a pickup store and the
 * list of entries, each tied to a JSON key by @SerializedName.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMultipleItemsToCartRequestModel {
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    /**
     * Starts null, not empty, so code that calls getEntries before setEntries or a parse must
     * check for null.
     */
    @SerializedName("entries")
    @Expose
    private List<AddMultipleItemsToCartRequestEntryModel> entries = null;

    public String getPickupStore() {
        return pickupStore;
    }

    public void setPickupStore(String pickupStore) {
        this.pickupStore = pickupStore;
    }

    @SerializedName("pickupStore")
    @Expose
    private String pickupStore;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<AddMultipleItemsToCartRequestEntryModel> getEntries() {
        return entries;
    }

    public void setEntries(List<AddMultipleItemsToCartRequestEntryModel> entries) {
        this.entries = entries;
    }

}
