/*
 * Typed wrapper for a pay order token string; with rejects null, and the private constructor
 * routes all creation through it.
 */
package com.evdatro.android.iap.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

import java.util.Objects;

public final class PayOrderToken extends BaseValue<String> {
    private PayOrderToken(String value) {
        super(value);
    }

    public static PayOrderToken with(String value) {
        Objects.requireNonNull(value, "PayOrderToken value should not be null");
        return new PayOrderToken(value);
    }
}
