/*
 * Holds the host-app list, an optional loading picture and the SessionInfo header that
 * PayPresenter reads to fill its view; the list is stored as given, not copied.
 */
package com.evdatro.android.iap.domain.values;

import java.util.List;
import java.util.Objects;

public final class HostAppConfig {
    public final List<HostAppDetail> items;
    public final String loadingPic;
    public final SessionInfo section;

    /**
     * items and section must be non-null or a NullPointerException is thrown, while loadingPic may
     * be null.
     */
    public HostAppConfig(List<HostAppDetail> items, String loadingPic, SessionInfo section) {
        Objects.requireNonNull(items, "items should not be null");
        Objects.requireNonNull(section, "section should not be null");
        this.items = items;
        this.loadingPic = loadingPic;
        this.section = section;
    }

    /**
     * Same as the constructor, with the same null checks.
     */
    public static HostAppConfig with(List<HostAppDetail> items, String loadingPic, SessionInfo section) {
        return new HostAppConfig(items, loadingPic, section);
    }

    @Override
    public String toString() {
        return "HostAppConfig{" +
                "loadingPic=" + loadingPic +
                ", items=" + items +
                ", section=" + section +
                '}';
    }
}
