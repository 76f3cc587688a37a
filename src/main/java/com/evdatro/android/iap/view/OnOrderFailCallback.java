/*
 * Receives the failure notice of an order request made through OnPayResultListener.onOrder.
 */
package com.evdatro.android.iap.view;

public interface OnOrderFailCallback {
    void onFail();
}
