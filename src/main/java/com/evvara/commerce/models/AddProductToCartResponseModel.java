/*
 * Response to adding a single product to a cart: the resulting entry, the quantity, the quantity
 * added and a status code, each bound by @SerializedName.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddProductToCartResponseModel {

    @SerializedName("entry")
    @Expose
    private AddProductToCartEntry entry;
    /**
     * Unlike the multiple-item modification model, both quantities are String here, so callers
     * parse them before comparing or adding. Gson reads a JSON number into a String field as its
     * text.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("quantityAdded")
    @Expose
    private String quantityAdded;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    public AddProductToCartEntry getEntry() {
        return entry;
    }

    public void setEntry(AddProductToCartEntry entry) {
        this.entry = entry;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantityAdded() {
        return quantityAdded;
    }

    public void setQuantityAdded(String quantityAdded) {
        this.quantityAdded = quantityAdded;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
