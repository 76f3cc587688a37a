/*
 * Result of applying a gift card, read from JSON: the amount charged, the approval code and card
 * number, the original batch number and transaction id, the cancel and remaining amounts, and a
 * status with its description. Every field is boxed or a String, so absent keys leave nulls.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyGiftCardResponseModel {


    /**
     * Amounts arrive as Double. A value such as 10.10 has no exact binary form, so equality checks
     * between amounts need a tolerance.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("cancelAmount")
    @Expose
    private Double cancelAmount;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    /**
     * These two fields are Integer and share their names and types with
     * CancelRedeemGiftCardRequestModel, whose constructor takes them together with a card number
     * and an approval code.
     */
    @SerializedName("originalBatchNumber")
    @Expose
    private Integer originalBatchNumber;
    @SerializedName("originalTransactionId")
    @Expose
    private Integer originalTransactionId;
    /**
     * The key is exactly "remainingAnount", the same key CancelRedeemGiftCardResponseModel uses.
     * Changing the string here alone would leave this field null after a parse.
     */
    @SerializedName("remainingAnount")
    @Expose
    private Double remainingAnount;
    @SerializedName("transactionDescription")
    @Expose
    private String transactionDescription;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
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

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

}
