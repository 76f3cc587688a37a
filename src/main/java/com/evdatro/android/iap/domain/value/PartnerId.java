/*
 * Typed wrapper for a partner id string; with rejects null, and the private constructor routes all
 * creation through it.
 */
package com.evdatro.android.iap.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

import java.util.Objects;

public final class PartnerId extends BaseValue<String> {
    private PartnerId(String value) {
        super(value);
    }

    public static PartnerId with(String value) {
        Objects.requireNonNull(value, "ParterId value should not be null");
        return new PartnerId(value);
    }
}
