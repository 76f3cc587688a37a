/*
 * Payment option row whose three texts are set only by the three-argument constructor. selected is
 * the only mutable field and stays false until setSelected runs.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * One payment option row: its id, display name and type text.
 */
public class PaymentOptionsModel implements Serializable {
    private String paymentID;
    private String paymentName;
    private String paymentType;
    private boolean selected;

    /**
     * Leaves all three texts null and selected false.
     */
    public PaymentOptionsModel() {
    }

    public PaymentOptionsModel(String paymentID, String paymentName, String paymentType) {
        this.paymentID = paymentID;
        this.paymentName = paymentName;
        this.paymentType = paymentType;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this row; no other option is cleared here.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
