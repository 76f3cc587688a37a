/*
 * Holds one payment record: account and bank details, card data, billing address, amount and
 * currency, expiry and start dates, gateway settings and request and transaction references. Each
 * field has a setter and a getter that assign or return it directly, with no validation,
 * formatting or copying. The nested CardTypeData pairs a card type code with its display name.
 * Nothing links one field to another, so for example setting cardType leaves paymentCardType
 * untouched.
 */
package com.evvara.commerce.models;

public class PaymentModel {
    private String accountHolderName;
    /**
     * amount is an int, so it holds whole numbers only. Its value is used exactly as given, with
     * no currency scaling in this class.
     */
    private int amount;
    private String bankId;
    private String bankName;
    private AddressModel billingAddress;
    /**
     * The card number is stored as whatever text is supplied. This class does not mask, trim or
     * check its format.
     */
    private String cardNumber;
    /**
     * The structured card type lives in CardTypeData, while paymentCardType is a separate plain
     * string. The two are set independently.
     */
    private CardTypeData cardType;
    private String currency;
    /**
     * defaultPaymentInfo and saved are primitives, so they read as false until set.
     */
    private boolean defaultPaymentInfo;
    /**
     * The expiry and start months and years are strings, so the supplied text is kept as it is
     * with no range check. A month of "13" or an empty year is stored unchanged.
     */
    private String expiryMonth;
    private String expiryYear;
    private String id;
    private String issueNumber;
    private String paymentCardType;
    private String paymentProvider;
    private String pgMode;
    /**
     * pgMode and pgType are free-form strings. Nothing here limits them to particular values.
     */
    private String pgType;
    /**
     * The request and transaction fields are independent strings. None of them is filled in by
     * another setter.
     */
    private String requestId;
    private String requestToken;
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
     * Stores the given AddressModel reference, so later edits to that address object show through
     * getBillingAddress.
     */
    public void setBillingAddress(AddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Stores the reference as passed, so a null card type is allowed and getCardType then returns
     * null.
     */
    public void setCardType(CardTypeData cardType) {
        this.cardType = cardType;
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

    /**
     * Returns the stored int, which is 0 if setAmount was never called.
     */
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

    public CardTypeData getCardType() {
        return cardType;
    }

    public String getCurrency() {
        return currency;
    }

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
     * A static nested class, so it can be created without a PaymentModel. It holds only a code and
     * a name, with plain setters and getters.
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
