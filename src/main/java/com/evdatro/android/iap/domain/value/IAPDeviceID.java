/*
 * Typed wrapper for a device id string; with rejects null, and the private constructor routes all
 * creation through it.
 */
package com.evdatro.android.iap.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

import java.util.Objects;

public final class IAPDeviceID extends BaseValue<String> {
    private IAPDeviceID(String value) {
        super(value);
    }

    public static IAPDeviceID with(String value) {
        Objects.requireNonNull(value, "IAPDeviceId value should not be null");
        return new IAPDeviceID(value);
    }
}
