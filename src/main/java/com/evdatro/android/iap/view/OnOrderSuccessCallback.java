/*
 * Receives a PayTask and its Environment when OnPayResultListener.onOrder succeeds.
 */
package com.evdatro.android.iap.view;

public interface OnOrderSuccessCallback {
    void onSuccess(PayTask task, Environment env);
}
