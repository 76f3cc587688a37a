/*
 * Wraps a partner id string in a BaseValue; construction goes only through with, which rejects
 * null.
 */
package com.evdatro.android.iap.domain.values;

import com.evdatro.lego.biz.common.model.value.BaseValue;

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
