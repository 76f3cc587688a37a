/*
 * Wraps a non-null input string that PayBySecurity hashes or encrypts; with() rejects null with
 * NullPointerException.
 */
package com.evdatro.android.security;

import java.util.Objects;

public final class SourceString {
    public final String value;

    private SourceString(String value) {
        this.value = value;
    }

    public static SourceString with(String value) {
        Objects.requireNonNull(value, "Source String should not be null");
        return new SourceString(value);
    }
}
