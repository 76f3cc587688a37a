/*
 * Wraps a guard token string and keeps most of it out of toString output.
 */
package com.evdatro.android.env.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class GuardToken extends BaseValue<String> {

    protected GuardToken(String value) {
        super(value);
    }

    public static GuardToken with(String value) {
        return new GuardToken(value);
    }

    @Override
    public String toString() {
        // Tokens longer than 10 characters show only their first and last three, so "abcdefghijkl"
        // prints as GuardToken(abc***jkl); shorter ones print only stars.
        if (value.length() > 10) {
            return "GuardToken(" + value.substring(0, 3) + "***" + value.substring(value.length() - 3) + ")";
        }
        return "GuardToken(***)";
    }
}
