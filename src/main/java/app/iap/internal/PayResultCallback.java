package app.iap.internal;

public interface PayResultCallback {
    /**
     * get the pay result by callback
     *
     * @param result 支付结果
     */
    void onGetPayResult(String result);

    /**
     * get the protocol result by callback
     *
     * @param result protocol result
     */
    void onGetProtocolResult(String result);
}
