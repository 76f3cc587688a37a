package com.evdatro.android.hundun.dto.cashier;

/**
 * Holds payee name and logo URL strings, without logic or checks.
 */
public final class CashierPayeeInfo {
    public String payeeName;
    public String payeeLogoUrl;
}
