/*
 * Typed wrapper for a signature string; with rejects null, and the private constructor routes all
 * creation through it.
 */
package com.evdatro.android.iap.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

import java.util.Objects;

public final class IAPSign extends BaseValue<String> {
    private IAPSign(String value) {
        super(value);
    }

    public static IAPSign with(String value) {
        Objects.requireNonNull(value, "IAPSign value should not be null");
        return new IAPSign(value);
    }
}
