/*
 * Mutable response record for an e-wallet transaction status. Each field is mapped to the JSON key
 * of the same name.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EWalletTransactionStatusResponseModel {

    @SerializedName("ackStatus")
    @Expose
    private String ackStatus;
    @SerializedName("cartCode")
    @Expose
    private String cartCode;
    @SerializedName("placeOrder")
    @Expose
    private Boolean placeOrder;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;

    public String getAckStatus() {
        return ackStatus;
    }

    public void setAckStatus(String ackStatus) {
        this.ackStatus = ackStatus;
    }

    public String getCartCode() {
        return cartCode;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public Boolean getPlaceOrder() {
        return placeOrder;
    }

    public void setPlaceOrder(Boolean placeOrder) {
        this.placeOrder = placeOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

}
