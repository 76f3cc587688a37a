package com.evdatro.android.payment.iap.view.x;

import com.evdatro.android.iap.domain.values.HostAppDetail;

/**
 * One host app in the pay dialog and whether it is the chosen one.
 */
public class HostAppItem {
    public final HostAppDetail detail;
    public boolean selected;

    public HostAppItem(HostAppDetail detail, boolean selected) {
        this.detail = detail;
        this.selected = selected;
    }
}
