/*
 * Read-only answer of the e-wallet status call: ack status and status as text, a placeOrder flag
 * that stays false when never set, and an error description.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Answer of the e-wallet status call.
 */
public class EWalletRequestPaymentResponseModel implements Serializable {
    private String ackStatus;
    private String status;
    private boolean placeOrder;
    private String errorDescription;

    public String getAckStatus() {
        return ackStatus;
    }

    public String getStatus() {
        return status;
    }

    public boolean getPlaceOrder() {
        return placeOrder;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
