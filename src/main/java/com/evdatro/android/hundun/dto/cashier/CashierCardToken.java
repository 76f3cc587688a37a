package com.evdatro.android.hundun.dto.cashier;

/**
 * Wraps a single cardToken string, with no validation of its own.
 */
public final class CashierCardToken {
    public String cardToken;

}
