package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Amount with its currency; value is the plain number as text, formattedValue the display text.
 */
public class PriceModel implements Serializable {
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
