/*
 * Pairs one HostAppDetail with a mutable selected flag that the adapter and the pay dialog read.
 */
package app.iap.internal;

import com.evdatro.android.iap.domain.value.HostAppDetail;

public class PayMethodItem {
    public HostAppDetail detail;
    public boolean selected;

    public PayMethodItem(HostAppDetail detail, boolean selected) {
        this.detail = detail;
        this.selected = selected;
    }
}
