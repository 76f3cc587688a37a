/*
 * Holds one payment profile entry: card, bank, billing address, gateway and transaction fields in
 * one mutable bean. Every field has a plain setter and getter that store and return the value as
 * given, with no validation, parsing or copying, so a caller can fill the bean in any order.
 * Object fields such as the billing address and CardTypeData are kept by reference, so a change
 * made through a returned object also shows up in this bean.
 */
package com.evvara.commerce.models;

public class PaymentProfilePaymentModel {
    private String accountHolderName;
    /**
     * Held as a whole int, so it has no fractional part and reads 0 until setAmount is called; a
     * value of 1999 stays 1999 and is not rescaled here.
     */
    private int amount;
    private String bankId;
    private String bankName;
    private AddressModel billingAddress;
    private String cardNumber;
    private String cardType;
    /**
     * A structured card-type value kept alongside the cardType and paymentCardType Strings; the
     * setters don't link them, so each can hold a different value.
     */
    private CardTypeData cardTypeData;
    private String currency;
    /**
     * A primitive flag that is false until set; unlike the String fields it cannot be null.
     */
    private boolean defaultPaymentInfo;
    /**
     * Month and year are separate Strings with no range check, so "13" or an empty string is
     * stored as is, and any date logic must parse them itself.
     */
    private String expiryMonth;
    private String expiryYear;
    private String id;
    private String issueNumber;
    private String paymentCardType;
    private String paymentProvider;
    private String pgMode;
    private String pgType;
    private String requestId;
    private String requestToken;
    /**
     * Independent of defaultPaymentInfo and false until setSaved(true); nothing here keeps the two
     * flags consistent.
     */
    private boolean saved;
    private String startMonth;
    private String startYear;
    private String subscriptionId;
    private String transactionRefNumber;
    private String transactionStatus;

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }
    public void setAmount(int amount) {
        this.amount = amount;
    }
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    /**
     * Stores the reference itself, and getBillingAddress returns that same AddressModel object.
     */
    public void setBillingAddress(AddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }
    /**
     * Stored exactly as given, with no masking or format check, so getCardNumber returns whatever
     * was set, including null.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setCardTypeData(CardTypeData cardTypeData) {
        this.cardTypeData = cardTypeData;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setDefaultPaymentInfo(boolean defaultPaymentInfo) {
        this.defaultPaymentInfo = defaultPaymentInfo;
    }
    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }
    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }
    public void setPaymentCardType(String paymentCardType) {
        this.paymentCardType = paymentCardType;
    }
    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }
    public void setPgMode(String pgMode) {
        this.pgMode = pgMode;
    }
    public void setPgType(String pgType) {
        this.pgType = pgType;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
    public void setSaved(boolean saved) {
        this.saved = saved;
    }
    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }
    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
    public void setTransactionRefNumber(String transactionRefNumber) {
        this.transactionRefNumber = transactionRefNumber;
    }
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
    public String getAccountHolderName() {
        return accountHolderName;
    }
    public int getAmount() {
        return amount;
    }
    public String getBankId() {
        return bankId;
    }
    public String getBankName() {
        return bankName;
    }
    public AddressModel getBillingAddress() {
        return billingAddress;
    }
    public String getCardNumber() {
        return cardNumber;
    }
    public String getCardType() {
        return cardType;
    }
    public CardTypeData getCardTypeData() {
        return cardTypeData;
    }
    public String getCurrency() {
        return currency;
    }
    /**
     * Boolean accessors use the is prefix, which bean-style tools read as the property
     * defaultPaymentInfo.
     */
    public boolean isDefaultPaymentInfo() {
        return defaultPaymentInfo;
    }
    public String getExpiryMonth() {
        return expiryMonth;
    }
    public String getExpiryYear() {
        return expiryYear;
    }
    public String getId() {
        return id;
    }
    public String getIssueNumber() {
        return issueNumber;
    }
    public String getPaymentCardType() {
        return paymentCardType;
    }
    public String getPaymentProvider() {
        return paymentProvider;
    }
    public String getPgMode() {
        return pgMode;
    }
    public String getPgType() {
        return pgType;
    }
    public String getRequestId() {
        return requestId;
    }
    public String getRequestToken() {
        return requestToken;
    }
    public boolean isSaved() {
        return saved;
    }
    public String getStartMonth() {
        return startMonth;
    }
    public String getStartYear() {
        return startYear;
    }
    public String getSubscriptionId() {
        return subscriptionId;
    }
    public String getTransactionRefNumber() {
        return transactionRefNumber;
    }
    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * A static nested holder for a code and name pair; because it is static it holds no reference
     * to an enclosing PaymentProfilePaymentModel and can be created on its own.
     */
    public static class CardTypeData {
        private String code;
        private String name;
        public void setCode(String code) {
            this.code = code;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getCode() {
            return code;
        }
        public String getName() {
            return name;
        }
    }
}
