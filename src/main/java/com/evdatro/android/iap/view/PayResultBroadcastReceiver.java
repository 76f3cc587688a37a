package com.evdatro.android.iap.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.iap.internal.PayResultCallback;
import app.iap.sdk.core.internal.view.PayView;

/**
 * 支付结果广播接收器
 */
public class PayResultBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set in PayActivity.onCreate and cleared in onDestroy; null means no screen is open and
     * results are ignored.
     */
    public static PayView activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {//不知道什么情况下 intent会为空 所以增加异常处理
            return;
        }
        if (TextUtils.equals(intent.getAction(), "com.evdatro.www.action")) {
            //获取状态
            String payState = intent.getStringExtra("result_pay");
            Log.i("LIB_IAP", "支付状态:" + payState);
            if (!TextUtils.isEmpty(payState) && activity != null) {
                // The cast requires the registered PayView to be a PayActivity.
                PayActivity payActivity = (PayActivity) activity;
                PayResultCallback payResultCallback = PayActivity.payResultCallback;
                if (payResultCallback != null) {
                    payResultCallback.onGetPayResult(payState);
                }
                if (payActivity.selectDialog != null) {
                    payActivity.selectDialog.dismissIfShowing();
                }
                payActivity.finish();
            }
            String protocolState = intent.getStringExtra("result_protocol");
            Log.i("LIB_IAP", "签约状态:" + protocolState);
            // Unlike the pay result, a protocol result leaves the activity open.
            if (!TextUtils.isEmpty(protocolState) && activity != null) {
                PayActivity payActivity = (PayActivity) activity;
                PayResultCallback payResultCallback = PayActivity.payResultCallback;
                if (payResultCallback != null) {
                    payResultCallback.onGetProtocolResult(protocolState);
                }
            }
        }
    }
}
