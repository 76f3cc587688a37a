/*
 * Holds a product's code, name and available stock count; the stock is a primitive int and reads 0
 * when not set.
 */
package com.evvara.commerce.models;

public class AvailibilityModel {

    private int availableStock;

    public int getAvailableStock() {
        return availableStock;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    private String productCode;

    private String productName;





}
