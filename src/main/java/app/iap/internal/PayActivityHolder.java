/*
 * Holds one PayActivity as a PayActivityCallback and adds no methods of its own.
 */
package app.iap.internal;

import com.evdatro.android.iap.view.PayActivity;

public class PayActivityHolder implements PayActivityCallback {
    public final PayActivity activity;

    public PayActivityHolder(PayActivity activity) {
        this.activity = activity;
    }

}
