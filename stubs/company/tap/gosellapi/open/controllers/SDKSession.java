// Stand-in for the Tap goSell payment SDK (not served by any registry): a payment session that never pays; starting it always reports a failed start to the delegate.
package company.tap.gosellapi.open.controllers;

import android.app.Activity;

import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Receipt;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SDKSession {

    private SessionDelegate sessionDelegate;
    private boolean dataSourceReady;
    private String merchantId;
    private TapCurrency transactionCurrency;
    private Customer customer;
    private BigDecimal amount;
    private String paymentType;
    private boolean userAllowedToSaveCard;
    private boolean requires3DSecure;
    private Receipt receipt;
    private TransactionMode transactionMode;
    private List<String> supportedPaymentMethods = new ArrayList<>();

    /** One delegate hears the session; adding again replaces it. */
    public void addSessionDelegate(SessionDelegate delegate) {
        sessionDelegate = delegate;
    }

    public void instantiatePaymentDataSource() {
        dataSourceReady = true;
    }

    public void setMerchantID(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTransactionCurrency(TapCurrency currency) {
        transactionCurrency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
        userAllowedToSaveCard = allowed;
    }

    public void isRequires3DSecure(boolean required) {
        requires3DSecure = required;
    }

    public void setReceiptSettings(Receipt receipt) {
        this.receipt = receipt;
    }

    public void setTransactionMode(TransactionMode mode) {
        transactionMode = mode;
    }

    public void setSupportedPaymentMethods(List<String> methods) {
        supportedPaymentMethods = new ArrayList<>(methods);
    }

    /** No gateway is reachable here, so the session never starts and nothing is paid or tokenized. */
    public void start(Activity activity) {
        if (sessionDelegate != null) {
            sessionDelegate.sessionFailedToStart();
        }
    }
}
