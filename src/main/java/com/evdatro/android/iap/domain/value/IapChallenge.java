/*
 * Holds partner id, device id, signature and app id as plain strings in private final fields. The
 * class exposes no getters.
 */
package com.evdatro.android.iap.domain.value;

import java.util.Objects;

public final class IapChallenge {
    private final String iapPartnerId;
    private final String iapDeviceId;
    private final String iapSign;
    private final String iapAppId;

    /**
     * Each check throws NullPointerException naming its field, before any field is assigned.
     */
    public IapChallenge(String iapPartnerId, String iapDeviceId, String iapSign, String iapAppId) {
        Objects.requireNonNull(iapPartnerId, "IapChallenge iapPartnerId should not be null");
        Objects.requireNonNull(iapDeviceId, "IapChallenge iapDeviceId should not be null");
        Objects.requireNonNull(iapSign, "IapChallenge iapSign should not be null");
        Objects.requireNonNull(iapAppId, "IapChallenge iapAppId should not be null");
        this.iapPartnerId = iapPartnerId;
        this.iapDeviceId = iapDeviceId;
        this.iapSign = iapSign;
        this.iapAppId = iapAppId;
    }
}
