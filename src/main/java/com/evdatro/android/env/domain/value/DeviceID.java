/*
 * Immutable holder for an encoded device identifier string.
 */
package com.evdatro.android.env.domain.value;

import java.util.Objects;

public final class DeviceID {
    public final String value;

    public DeviceID(String value) {
        this.value = value;
    }

    public static DeviceID with(String value) {
        // Unlike the public constructor, this factory rejects null with a NullPointerException.
        return new DeviceID(Objects.requireNonNull(value, "DeviceID.value should not be null"));
    }

}
