/*
 * Wraps a non-null user ID string as a value object whose toString masks most of the ID.
 */
package com.evdatro.android.session.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

import java.util.Objects;

final public class CurrentUserID extends BaseValue<String> {
    private CurrentUserID(String value) {
        super(value);
    }

    public static CurrentUserID with(String value) {
        Objects.requireNonNull(value, "CurrentUser value should not be null");
        return new CurrentUserID(value);
    }

    @Override
    public String toString() {
        // IDs shorter than 10 characters are hidden entirely; "abcdefghij" prints as
        // "CurrentUserID(abc***hij)".
        return "CurrentUserID(" + (value.length() < 10 ? "*****" : value.substring(0,3) + "***" + value.substring(value.length() - 3)) + ")";
    }
}
