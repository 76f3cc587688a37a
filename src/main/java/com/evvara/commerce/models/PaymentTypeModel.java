/*
 * Groups a payment type String with the list of PaymentOptionsModel entries offered under it; both
 * are set together through the constructor and can be replaced later through setters.
 */
package com.evvara.commerce.models;

import java.util.List;

public class PaymentTypeModel
{
    private String paymentType;
    private List<PaymentOptionsModel> paymentOptionsModelList;

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show through
     * getPaymentOptionsModelList; null is accepted.
     */
    public PaymentTypeModel(String paymentType, List<PaymentOptionsModel> paymentOptionsModelList) {
        this.paymentType = paymentType;
        this.paymentOptionsModelList = paymentOptionsModelList;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<PaymentOptionsModel> getPaymentOptionsModelList() {
        return paymentOptionsModelList;
    }

    public void setPaymentOptionsModelList(List<PaymentOptionsModel> paymentOptionsModelList) {
        this.paymentOptionsModelList = paymentOptionsModelList;
    }
}
