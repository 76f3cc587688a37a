/*
 * Result of cancelling a gift card redemption: the amount, the cancel amount, the original batch
 * number and transaction id, the remaining amount and a status string. Its keys match the
 * same-named fields of ApplyGiftCardResponseModel, but it has no approval code, card number or
 * description.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRedeemGiftCardResponseModel {

    /**
     * The three amounts are boxed Double, so a missing key gives null, and unboxing such a value
     * in arithmetic throws NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("cancelAmount")
    @Expose
    private Double cancelAmount;
    @SerializedName("originalBatchNumber")
    @Expose
    private Integer originalBatchNumber;
    @SerializedName("originalTransactionId")
    @Expose
    private Integer originalTransactionId;
    @SerializedName("remainingAnount")
    @Expose
    private Double remainingAnount;
    /**
     * A free string; this class places no limit on its values.
     */
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(Double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public Integer getOriginalBatchNumber() {
        return originalBatchNumber;
    }

    public void setOriginalBatchNumber(Integer originalBatchNumber) {
        this.originalBatchNumber = originalBatchNumber;
    }

    public Integer getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(Integer originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public Double getRemainingAnount() {
        return remainingAnount;
    }

    public void setRemainingAnount(Double remainingAnount) {
        this.remainingAnount = remainingAnount;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

}
