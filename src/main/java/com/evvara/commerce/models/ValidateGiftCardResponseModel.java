/*
 * Receives the result of a gift card validation, with amounts as Double, codes and the message as
 * String, and the original batch and transaction numbers as Integer. Each field is bound to its
 * JSON key by SerializedName, marked with Expose, and given a public getter and setter. Because
 * the types are boxed, a key missing from the JSON leaves its field null. Unboxing any of these
 * numbers into a primitive without a null check then throws NullPointerException.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateGiftCardResponseModel {
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("cancelAmount")
    @Expose
    private Double cancelAmount;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("currencyIso")
    @Expose
    private String currencyIso;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer rather than Long, so a JSON value above 2147483647 fails to parse into this field.
     */
    @SerializedName("originalBatchNumber")
    @Expose
    private Integer originalBatchNumber;
    @SerializedName("originalTransactionId")
    @Expose
    private Integer originalTransactionId;
    /**
     * The key must match the response exactly as written here; changing the SerializedName text
     * leaves this field null for responses that use this key.
     */
    @SerializedName("remainingAnount")
    @Expose
    private Double remainingAnount;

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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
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

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
}
