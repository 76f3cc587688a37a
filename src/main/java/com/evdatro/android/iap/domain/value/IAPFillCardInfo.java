/*
 * Immutable card details for a payment: security code, expiry date, holder name, number and a
 * saved flag. No field is null-checked.
 */
package com.evdatro.android.iap.domain.value;

public final class IAPFillCardInfo {
    public final String cvv;
    public final String date;
    public final String name;
    public final String number;
    public final boolean isSaved;

    public IAPFillCardInfo(String cvv, String date, String name, String number, boolean isSaved) {
        this.cvv = cvv;
        this.date = date;
        this.name = name;
        this.number = number;
        this.isSaved = isSaved;
    }
}
