/*
 * Wraps a sign string in a BaseValue; the private constructor forces callers through with, which
 * rejects null.
 */
package com.evdatro.android.iap.domain.values;

import com.evdatro.lego.biz.common.model.value.BaseValue;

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
