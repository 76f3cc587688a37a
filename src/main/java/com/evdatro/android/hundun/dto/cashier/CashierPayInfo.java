package com.evdatro.android.hundun.dto.cashier;

import com.evdatro.android.hundun.dto.HundunAmount;

/**
 * Wraps one HundunAmount, set once in the constructor and kept as the same reference.
 */
public final class CashierPayInfo {
    public HundunAmount payAmount;

    public CashierPayInfo(HundunAmount payAmount) {
        this.payAmount = payAmount;
    }
}
