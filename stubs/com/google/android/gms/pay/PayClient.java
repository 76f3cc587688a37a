// Stand-in for Google Pay's wallet API (play-services-pay, not served by any registry): no wallet here, so the API always answers unavailable.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    /** Status 0 would mean the API can be used. */
    private static final int STATUS_UNAVAILABLE = 2;

    PayClient() {
    }

    /** The wallet is never present here, whatever the request type. */
    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(STATUS_UNAVAILABLE);
    }

    /** Nothing can be saved without a wallet, so no result comes back under requestCode. */
    public void savePasses(String json, Activity activity, int requestCode) {
    }
}
