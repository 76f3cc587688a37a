/*
 * Wraps the pay order token string in a BaseValue; construction goes only through with, which
 * rejects null.
 */
package com.evdatro.android.iap.domain.values;

import com.evdatro.lego.biz.common.model.value.BaseValue;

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
