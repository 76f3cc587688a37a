/*
 * Value wrapper around the host app's name string.
 */
package com.evdatro.android.env.domain.value;

public final class HostApp {
    public final String value;

    /**
     * Package-private, so code outside this package creates instances through with().
     */
    HostApp(String value) {
        this.value = value;
    }

    public static HostApp with(String value) {
        return new HostApp(value);
    }
}
