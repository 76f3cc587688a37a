/*
 * Holds the gift card fields, all as strings including the amount. They are set once through the
 * four-argument constructor, because there are no setters. The empty constructor leaves all four
 * null.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Body of the apply gift card call.
 */
public class ApplyGiftCardRequestModel implements Serializable {
    private String barCodeNumber;
    private String giftCardNumber;
    private String pin;
    private String amount;

    public ApplyGiftCardRequestModel() {
    }

    /**
     * The arguments are stored in the order given: bar code, card number, pin, amount.
     */
    public ApplyGiftCardRequestModel(String barCodeNumber, String giftCardNumber, String pin, String amount) {
        this.barCodeNumber = barCodeNumber;
        this.giftCardNumber = giftCardNumber;
        this.pin = pin;
        this.amount = amount;
    }

    public String getBarCodeNumber() {
        return barCodeNumber;
    }

    public String getGiftCardNumber() {
        return giftCardNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getAmount() {
        return amount;
    }
}
