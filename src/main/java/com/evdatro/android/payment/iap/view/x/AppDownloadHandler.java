package com.evdatro.android.payment.iap.view.x;

/**
 * The screen that hands a reported payment state on.
 */
public interface AppDownloadHandler {
    void onPayResult(String payStatus);
}
