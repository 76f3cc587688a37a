/*
 * Callback that receives the payment outcome as a plain string.
 */
package com.evdatro.android.payment.iap.view.x;

public interface OnPayResultListener {
    void onGetPayState(String result);
}
