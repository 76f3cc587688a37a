/*
 * Implementers receive four kinds of call: cart adds, per-item loading state with the new count
 * and cart outcome, count changes with the old and new values, and a wishlist reload request.
 */
package com.evvara.commerce.utils.listeners;

import com.evvara.commerce.models.ProductModel;

/**
 * Cart and wishlist actions raised by the home product rows.
 */
public interface AddToCartListener {

    void addProductToCart(ProductModel mainProductModel, ProductModel productModel);

    void setItemLoading(ProductModel productModel, boolean isLoading, boolean isCartUpdated, int newCount, boolean isAddedToCart, boolean isRemovedFromCart);

    void setProductCount(ProductModel productModel, String code, int count, int oldCount);

    void getWishLists();
}
