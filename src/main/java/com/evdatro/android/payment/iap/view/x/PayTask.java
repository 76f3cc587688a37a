/*
 * Immutable holder of the five values one payment needs, all checked non-null at creation.
 * PbManager reads its package-private fields to build the launch condition.
 */
package com.evdatro.android.payment.iap.view.x;

import java.util.Objects;

public final class PayTask {

    final String payOrderToken;
    final String iapDeviceId;//设备ID
    final String partnerId;//商户号
    final String iapSign;//签名
    final String iapAppId;//应用id

    private PayTask(String payOrderToken, String iapDeviceId, String partnerId, String iapSign, String iapAppId) {
        this.payOrderToken = payOrderToken;
        this.iapDeviceId = iapDeviceId;
        this.partnerId = partnerId;
        this.iapSign = iapSign;
        this.iapAppId = iapAppId;
    }

    /**
     * Any null argument throws a NullPointerException naming it; empty strings pass. partnerId
     * comes before iapSign here, so positional callers must follow that order.
     */
    public static PayTask with(String payOrderToken, String iapDeviceId, String partnerId, String iapSign, String iapAppId) {
        Objects.requireNonNull(payOrderToken, "payOrderToken should not be null");
        Objects.requireNonNull(iapDeviceId, "iapDeviceId should not be null");
        Objects.requireNonNull(partnerId, "partnerId should not be null");
        Objects.requireNonNull(iapSign, "iapSign should not be null");
        Objects.requireNonNull(iapAppId, "iapAppId should not be null");
        return new PayTask(payOrderToken, iapDeviceId, partnerId, iapSign, iapAppId);
    }

}
