package com.evdatro.android.payment.iap.view.x;

/**
 * Receives the payment state the cash desk reports.
 */
public interface PayResultListener {
    void onGetPayResult(String payState);
}
