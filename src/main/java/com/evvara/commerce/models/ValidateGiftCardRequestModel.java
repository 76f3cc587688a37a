/*
 * Carries the barcode, card number and PIN sent to validate a gift card; the constructor sets all
 * three at once, and the setters allow later changes.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateGiftCardRequestModel {
    /**
     * With Gson, SerializedName fixes each field's JSON key to the given text, and Expose keeps
     * the field when the Gson instance is built to exclude fields without that annotation.
     */
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("cardPin")
    @Expose
    private String cardPin;

    public ValidateGiftCardRequestModel(String barcode, String cardNumber, String cardPin) {
        this.barcode = barcode;
        this.cardNumber = cardNumber;
        this.cardPin = cardPin;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardPin() {
        return cardPin;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }
}
