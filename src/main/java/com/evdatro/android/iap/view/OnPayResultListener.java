package com.evdatro.android.iap.view;

/**
 * Host-side listener for pay and protocol state codes, and for order creation answered through the
 * success or fail callback.
 */
public interface OnPayResultListener {
    /**
     * 支付结果
     *
     * @param stateCode 支付结果码
     */
    void onGetPayState(String stateCode);

    /**
     * 签约结果码
     *
     * @param stateCode 签约结果码
     */
    void onGetProtocolState(String stateCode);

    /**
     * 创建支付任务
     *
     * @param orderSuccessCallback 成功回调
     * @param callback             失败回调
     */
    void onOrder(OnOrderSuccessCallback orderSuccessCallback,
                 OnOrderFailCallback callback);
}
