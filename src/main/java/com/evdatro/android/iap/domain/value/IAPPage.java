/*
 * Wraps a HostAppConfig as a page value; page may be null.
 */
package com.evdatro.android.iap.domain.value;

public final class IAPPage {
    public final HostAppConfig page;

    public IAPPage(HostAppConfig page) {
        this.page = page;
    }
}
