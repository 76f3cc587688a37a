/*
 * Bundles the five typed values that ApplicationService.queryHostAppConfig receives when
 * PayPresenter loads the host-app config. The constructor is private, so with is the only way to
 * build one. with rejects any null argument with a NullPointerException before constructing.
 */
package com.evdatro.android.iap.domain.values;

import java.util.Objects;

public final class HostAppDetailsCondition {

    public final PayOrderToken payOrderToken;
    public final IAPDeviceID iapDeviceId;
    public final IAPSign iapSign;
    public final PartnerId iapPartnerId;
    public final IAPAppId iapAppId;

    /**
     * Does no checking of its own, because all validation happens in with.
     */
    private HostAppDetailsCondition(PayOrderToken payOrderToken, IAPDeviceID iapDeviceId, IAPSign iapSign, PartnerId iapPartnerId, IAPAppId iapAppId) {
        this.payOrderToken = payOrderToken;
        this.iapDeviceId = iapDeviceId;
        this.iapSign = iapSign;
        this.iapPartnerId = iapPartnerId;
        this.iapAppId = iapAppId;
    }

    public static HostAppDetailsCondition with(PayOrderToken payOrderToken, IAPDeviceID iapDeviceId, IAPSign iapSign, PartnerId iapPartnerId, IAPAppId iapAppId) {
        Objects.requireNonNull(payOrderToken, "tokenUrl should not be null");
        Objects.requireNonNull(iapDeviceId, "iapDeviceId should not be null");
        Objects.requireNonNull(iapSign, "iapSign should not be null");
        Objects.requireNonNull(iapPartnerId, "iapPartnerId should not be null");
        Objects.requireNonNull(iapAppId, "iapAppId should not be null");
        return new HostAppDetailsCondition(payOrderToken, iapDeviceId, iapSign, iapPartnerId, iapAppId);
    }
}
