/*
 * Wraps an app id string as a value object that refuses null and compares equal by class and
 * string.
 */
package com.evdatro.android.iap.domain.values;

import com.evdatro.lego.biz.common.model.value.BaseValue;

import java.util.Objects;

public final class IAPAppId extends BaseValue<String> {
    private IAPAppId(String value) {
        super(value);
    }

    public static IAPAppId with(String value) {
        // A null value throws NullPointerException with this message.
        Objects.requireNonNull(value, "IAPAppId value should not be null");
        return new IAPAppId(value);
    }
}
