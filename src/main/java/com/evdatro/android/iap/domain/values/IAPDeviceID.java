/*
 * Wraps a device id string in a BaseValue; the private constructor forces callers through with,
 * which throws NullPointerException on null.
 */
package com.evdatro.android.iap.domain.values;

import com.evdatro.lego.biz.common.model.value.BaseValue;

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
