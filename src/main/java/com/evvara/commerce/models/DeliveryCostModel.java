/*
 * Read-only delivery cost with three text fields: currencyIso, value and formattedValue. The
 * amount is never parsed into a number here.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Delivery cost of a delivery mode.
 */
public class DeliveryCostModel implements Serializable {
    private String currencyIso;
    private String value;
    private String formattedValue;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }
}
