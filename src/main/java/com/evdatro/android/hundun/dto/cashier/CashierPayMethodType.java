package com.evdatro.android.hundun.dto.cashier;

/**
 * Lists three pay method types, each carrying a string equal to its constant name.
 */
public enum CashierPayMethodType {
    CARD_TOKEN("CARD_TOKEN"), PAYPAGE_CARD_PAY("PAYPAGE_CARD_PAY"), APP("APP");

    public String type;

    CashierPayMethodType(String type) {
        this.type = type;
    }
}
