/*
 * Response to adding several items to a cart, pairing the per-entry modification results with the
 * products that could not be served. Both lists start null and stay null when the payload omits
 * them.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMultipleItemsToCartResponseModel {

    /**
     * The key "cartModefication" is fixed by the annotation, so getCartModification and
     * setCartModification can be renamed without changing which JSON is read.
     */
    @SerializedName("cartModefication")
    @Expose
    private List<AddMultipleItemsToCartCartModificationModel> cartModefication = null;
    @SerializedName("nonServiceableProducts")
    @Expose
    private List<AddMultipleItemsToCartNonServiceableProductModel> nonServiceableProducts = null;

    public List<AddMultipleItemsToCartCartModificationModel> getCartModification() {
        return cartModefication;
    }

    public void setCartModification(List<AddMultipleItemsToCartCartModificationModel> cartModefication) {
        this.cartModefication = cartModefication;
    }

    public List<AddMultipleItemsToCartNonServiceableProductModel> getNonServiceableProducts() {
        return nonServiceableProducts;
    }

    public void setNonServiceableProducts(List<AddMultipleItemsToCartNonServiceableProductModel> nonServiceableProducts) {
        this.nonServiceableProducts = nonServiceableProducts;
    }

}
