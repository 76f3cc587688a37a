/*
 * Wraps a non-null string as a subscription key with text-based equality and hashing, so it works
 * as a map or set key.
 */
package com.evdatro.android.evbus.domain.value;

import java.util.Objects;

/**
 * Names one subscription; two IDs with the same text are equal.
 */
public final class SubscriptionID {
    public final String value;

    public SubscriptionID(String value) {
        this.value = Objects.requireNonNull(value, "SubscriptionID value should not be null");
    }

    @Override
    public boolean equals(Object o) {
        // Exact, case-sensitive match: "A" and "a" are different IDs.
        return o instanceof SubscriptionID && value.equals(((SubscriptionID) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
