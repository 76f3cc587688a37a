package com.evdatro.android.evbus.domain.value;

import java.util.Objects;

/**
 * The class of event a subscription watches.
 */
public final class EventClass<T> {
    public final Class<T> value;

    EventClass(Class<T> value) {
        this.value = Objects.requireNonNull(value, "EventClass value should not be null");
    }
}
