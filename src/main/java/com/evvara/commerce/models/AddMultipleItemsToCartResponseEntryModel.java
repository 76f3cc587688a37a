/*
 * Read-only line of an add-several answer, filled from JSON: an entry number kept as a string, the
 * product and the quantity.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Entry of an add-several answer.
 */
public class AddMultipleItemsToCartResponseEntryModel implements Serializable {
    private String entryNumber;
    private ProductModel product;
    private int quantity;

    public String getEntryNumber() {
        return entryNumber;
    }

    public ProductModel getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }
}
