package com.evdatro.android.payment.iap.view.x;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Receives the cash desk's result broadcast (action com.evdatro.www.action, extra result_pay) and
 * hands the state to the open pay screen.
 */
public class ActionReceiver extends BroadcastReceiver {
    public static AppDownloadHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !TextUtils.equals(intent.getAction(), "com.evdatro.www.action")) {
            return;
        }
        String payState = intent.getStringExtra("result_pay");
        if (!TextUtils.isEmpty(payState) && handler != null) {
            handler.onPayResult(payState);
        }
    }
}
