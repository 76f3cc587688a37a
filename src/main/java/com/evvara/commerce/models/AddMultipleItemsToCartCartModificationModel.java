/*
 * Holds one per-entry result of adding several items to a cart, read from JSON by Gson: the
 * requested and added quantities, a status string and the nested entry. Every field is boxed or a
 * String, so a key missing from the payload leaves its field null rather than zero.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMultipleItemsToCartCartModificationModel {

    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("quantityAdded")
    @Expose
    private Integer quantityAdded;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    public AddMultipleItemsToCartResponseEntryModel getEntry() {
        return entry;
    }

    public void setEntry(AddMultipleItemsToCartResponseEntryModel entry) {
        this.entry = entry;
    }

    /**
     * This field is declared after its accessors. Gson matches it to the "entry" key by the
     * annotation, not by where it sits in the class.
     */
    @SerializedName("entry")
    @Expose
    private AddMultipleItemsToCartResponseEntryModel entry;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getQuantityAdded() {
        return quantityAdded;
    }

    public void setQuantityAdded(Integer quantityAdded) {
        this.quantityAdded = quantityAdded;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
