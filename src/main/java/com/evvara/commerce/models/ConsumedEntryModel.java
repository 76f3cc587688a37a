/*
 * Read-only record of an order entry's number, adjusted unit price, quantity and code. All four
 * are kept as strings, so callers must parse price and quantity themselves and handle null.
 */
package com.evvara.commerce.models;

public class ConsumedEntryModel {
 
    private String orderEntryNumber;
    private String adjustedUnitPrice;
    private String quantity;
    private String code;
 
  
    public String getAdjustedUnitPrice() {
        return adjustedUnitPrice;
    }

    public String getCode() {
        return code;
    }

    public String getOrderEntryNumber() {
        return orderEntryNumber;
    }

    public String getQuantity() {
        return quantity;
    }

}
