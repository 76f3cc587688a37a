/*
 * Entry number, product, quantity and the selected flag have setters, while totalPrice and
 * basePrice have only getters. Screens can change a line's identity and count, but never its
 * prices.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * One cart, order or wishlist line: the product, its quantity and prices.
 */
public class EntryModel implements Serializable {
    private String entryNumber;
    private ProductModel product;
    /**
     * This is a primitive int, so a line with no quantity reads as 0 rather than null.
     */
    private int quantity;
    private PriceModel totalPrice;
    private PriceModel basePrice;
    private boolean selected;

    public String getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public PriceModel getBasePrice() {
        return basePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
