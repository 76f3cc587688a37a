package com.evdatro.android.hundun.dto.cashier;

/**
 * Three one-letter statuses, S, F and P, each storing its own letter.
 */
public enum CashierPayStatus {
    S("S"),
    F("F"),
    P("P");

    public String status;

    CashierPayStatus(String status) {
        this.status = status;
    }
}
