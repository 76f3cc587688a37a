/*
 * Bundles the values sent to fetch host app details: pay order token, device id, signature,
 * partner id and app id, each in its own value type. Instances are built only through with, which
 * rejects every null argument, so each field of an instance is non-null.
 */
package com.evdatro.android.iap.domain.value;

import java.util.Objects;

public final class HostAppDetailsCondition {
    public final PayOrderToken payOrderToken;
    public final IAPDeviceID iapDeviceId;
    public final IAPSign iapSign;
    public final PartnerId iapPartnerId;
    public final IAPAppId iapAppId;


    /**
     * Private so the null checks in with cannot be bypassed.
     */
    private HostAppDetailsCondition(PayOrderToken payOrderToken,
                                    IAPDeviceID iapDeviceId,
                                    IAPSign iapSign,
                                    PartnerId iapPartnerId,
                                    IAPAppId iapAppId) {
        this.payOrderToken = payOrderToken;
        this.iapDeviceId = iapDeviceId;
        this.iapSign = iapSign;
        this.iapPartnerId = iapPartnerId;
        this.iapAppId = iapAppId;
    }

    public static HostAppDetailsCondition with(PayOrderToken payOrderToken,
                                               IAPDeviceID iapDeviceId,
                                               IAPSign iapSign,
                                               PartnerId iapPartnerId,
                                               IAPAppId iapAppId) {
        // Checks run in argument order, so with several nulls only the first is reported; the
        // exception is thrown before any object is built.
        Objects.requireNonNull(payOrderToken, "tokenUrl should not be null");
        Objects.requireNonNull(iapDeviceId, "iapDeviceId should not be null");
        Objects.requireNonNull(iapSign, "iapSign should not be null");
        Objects.requireNonNull(iapPartnerId, "iapPartnerId should not be null");
        Objects.requireNonNull(iapAppId, "iapAppId should not be null");
        return new HostAppDetailsCondition(payOrderToken, iapDeviceId, iapSign, iapPartnerId, iapAppId);
    }
}
