/*
 * Value wrapper around the host app's version string, created through the public with() factory.
 */
package com.evdatro.android.env.domain.value;

public final class HostAppVersion {
    public final String value;

    HostAppVersion(String value) {
        this.value = value;
    }

    public static HostAppVersion with(String value) {
        return new HostAppVersion(value);
    }
}
