/*
 * Carries one field, iapToken, with no logic or validation.
 */
package com.evdatro.android.hundun.dto.cashier;

public final class ApplyIAPTokenResult {
    public String iapToken;
}
