/*
 * Mutable, Serializable record of a gift card transaction. It holds the card number, the original
 * approval code, batch number and transaction id, the amounts, and an entry code. Every number is
 * boxed, so any of them can be null and must be checked before unboxing.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class GiftCardTransaction implements Serializable {

    private String cardNumber;
    private String originalApprovalCode;
    /**
     * Integer rather than int, so null means unset rather than zero.
     */
    private Integer originalBatchNumber;
    private Integer originalTransactionId;
    /**
     * Amounts are Double, so arithmetic on them is binary floating point. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so round or compare with a tolerance.
     */
    private Double cancelAmount;
    private Double amount;
    private Double remainingAnount;
    private String transactionEntryCode;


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

    public Double getRemainingAnount() {
        return remainingAnount;
    }

    public void setRemainingAnount(Double remainingAnount) {
        this.remainingAnount = remainingAnount;
    }

    public String getTransactionEntryCode() {
        return transactionEntryCode;
    }

    public void setTransactionEntryCode(String transactionEntryCode) {
        this.transactionEntryCode = transactionEntryCode;
    }

}
