package com.evdatro.android.hundun.dto.cashier;

/**
 * Wraps a single agreementTips string with no behaviour of its own.
 */
public final class CashierProtocol {
    public String agreementTips;
}
