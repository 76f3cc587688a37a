/*
 * Immutable holder for one currency code string, built only through create, whose toString shows
 * the value in single quotes.
 */
package com.evdatro.android.hundun.dto;

public final class CurrencyCode {

    public final String  value;

    private CurrencyCode(String value) {
        this.value = value;
    }

    public static CurrencyCode create (String value) {
        return new CurrencyCode(value);
    }

    @Override
    public String toString() {
        return "CurrencyCode{" +
                "value='" + value + '\'' +
                '}';
    }
}
