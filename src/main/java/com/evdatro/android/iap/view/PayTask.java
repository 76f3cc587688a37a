/*
 * Immutable carrier for the five credentials a payment needs. The private constructor makes with
 * the only way to build one.
 */
package com.evdatro.android.iap.view;

import java.util.Objects;

public final class PayTask {
    public final String payOrderToken;
    public final String iapDeviceId;
    public final String partnerId;
    public final String iapSign;
    public final String iapAppId;

    private PayTask(String payOrderToken, String iapDeviceId, String partnerId, String iapSign, String iapAppId) {
        this.payOrderToken = payOrderToken;
        this.iapDeviceId = iapDeviceId;
        this.partnerId = partnerId;
        this.iapSign = iapSign;
        this.iapAppId = iapAppId;
    }

    /**
     * Each argument is checked for null and throws NullPointerException with a named message.
     * Arguments come third as partnerId and fourth as iapSign, in a different order from
     * PayActivity's fields.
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
