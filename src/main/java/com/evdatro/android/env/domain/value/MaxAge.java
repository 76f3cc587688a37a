/*
 * Age limit in milliseconds, used to decide whether a timestamp is too old.
 */
package com.evdatro.android.env.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public class MaxAge extends BaseValue<Long> {

    protected MaxAge(Long value) {
        super(value);
    }

    public static MaxAge with(Long value) {
        return new MaxAge(value);
    }

    public static MaxAge oneDay() {
        // Equals 86,400,000 ms; the partial product 3,600,000 fits in an int before the long
        // factor widens it.
        return with(1000 * 60 * 60 * 24L);
    }

    public boolean isDeadSince(Long heartSince) {
        // The comparison is strict, so a timestamp exactly value ms old is not yet dead.
        return System.currentTimeMillis() - heartSince > value;
    }
}
