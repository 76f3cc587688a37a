/*
 * Immutable data for a host-app list page: the app entries, a loading picture and a section
 * header.
 */
package com.evdatro.android.iap.domain.value;

import java.util.List;
import java.util.Objects;

public final class HostAppConfig {
    public final String loadingPic;
    public final List<HostAppDetail> items;
    public final SessionInfo section;


    /**
     * items must be non-null and is stored by reference without copying; loadingPic and section
     * may be null.
     */
    public HostAppConfig(List<HostAppDetail> items, String loadingPic, SessionInfo section) {
        Objects.requireNonNull(items, "items should not be null");
        this.items = items;
        this.loadingPic = loadingPic;
        this.section = section;
    }

    /**
     * Forwards to the constructor, so the same null check applies.
     */
    public static HostAppConfig with(List<HostAppDetail> items, String loadingPic, SessionInfo section) {
        return new HostAppConfig(items, loadingPic, section);
    }

    @Override
    public String toString() {
        return "HostAppConfig{" +
                "loadingPic=" + loadingPic +
                "," +
                " items=" + items +
                ", section=" + section +
                '}';
    }
}
