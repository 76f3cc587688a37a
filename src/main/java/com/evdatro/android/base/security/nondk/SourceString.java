/*
 * Null-checked holder for plain text that PayBySecurity hashes with sha256 or encrypts with
 * rsaEncrypt.
 */
package com.evdatro.android.base.security.nondk;

import java.util.Objects;

public final class SourceString {
    final public String value;

    private SourceString(String value) {
        this.value = value;
    }

    public static SourceString with(String value){
        Objects.requireNonNull(value,"Source String should not be null");
        return new SourceString(value);
    }
}
