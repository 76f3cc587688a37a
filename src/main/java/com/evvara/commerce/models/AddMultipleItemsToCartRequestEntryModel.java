/*
 * Holds one line of the add-several request: a product, its code and a quantity. All three are set
 * through setters before the body is sent.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * One entry of the add-several-products-to-cart body.
 */
public class AddMultipleItemsToCartRequestEntryModel implements Serializable {
    private ProductModel product;
    private String productCode;
    /**
     * Stays 0 until setQuantity is called.
     */
    private int quantity;

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
