/*
 * Request for cancelling a gift card redemption: the amount to cancel, the card number, the
 * original approval code, batch number and transaction id, and a transaction entry code, each
 * bound to a JSON key. It is built through its six-argument constructor, and each value can be
 * replaced afterwards through its setter.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRedeemGiftCardRequestModel {

    @SerializedName("cancelAmount")
    @Expose
    private Double cancelAmount;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    /**
     * The key here is "originalApprovalCode", while ApplyGiftCardResponseModel uses
     * "approvalCode", so the two fields do not share a JSON key.
     */
    @SerializedName("originalApprovalCode")
    @Expose
    private String originalApprovalCode;
    @SerializedName("originalBatchNumber")
    @Expose
    private Integer originalBatchNumber;
    @SerializedName("originalTransactionId")
    @Expose
    private Integer originalTransactionId;
    @SerializedName("transactionEntryCode")
    @Expose
    private String transactionEntryCode;

    /**
     * Assigns the arguments in declaration order. The two Integers (batch number, then transaction
     * id) and the three Strings (card number, approval code, entry code) can be swapped without a
     * compile error, so pass them in exactly this order. No value is checked, so nulls are stored
     * as given.
     */
    public CancelRedeemGiftCardRequestModel(Double cancelAmount, String cardNumber, String originalApprovalCode, Integer originalBatchNumber, Integer originalTransactionId, String transactionEntryCode) {
        this.cancelAmount = cancelAmount;
        this.cardNumber = cardNumber;
        this.originalApprovalCode = originalApprovalCode;
        this.originalBatchNumber = originalBatchNumber;
        this.originalTransactionId = originalTransactionId;
        this.transactionEntryCode = transactionEntryCode;
    }

    public Double getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(Double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getOriginalApprovalCode() {
        return originalApprovalCode;
    }

    public void setOriginalApprovalCode(String originalApprovalCode) {
        this.originalApprovalCode = originalApprovalCode;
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

    public String getTransactionEntryCode() {
        return transactionEntryCode;
    }

    public void setTransactionEntryCode(String transactionEntryCode) {
        this.transactionEntryCode = transactionEntryCode;
    }

}
