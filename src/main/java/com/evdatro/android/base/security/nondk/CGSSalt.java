/*
 * Null-checked holder for salt text, which PayBySecurity.rsaEncrypt appends to the source string
 * before encrypting.
 */
package com.evdatro.android.base.security.nondk;

import java.util.Objects;

public final class CGSSalt {
    final public String value;

    private CGSSalt(String value) {
        this.value = value;
    }

    public static CGSSalt with(String value){
        Objects.requireNonNull(value,"CGS Salt should not be null");
        return new CGSSalt(value);
    }
}
