/*
 * Request body holding a mobile number and a payment type. Only the two-argument constructor sets
 * them; the no-argument constructor leaves both null.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Body of the e-wallet authorize call.
 */
public class EWalletAuthorizeRequestModel implements Serializable {
    private String mobileNumber;
    private String paymentType;

    public EWalletAuthorizeRequestModel() {
    }

    public EWalletAuthorizeRequestModel(String mobileNumber, String paymentType) {
        this.mobileNumber = mobileNumber;
        this.paymentType = paymentType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }
}
