/*
 * Holds four immutable strings, created either directly through the constructor or through with,
 * which rejects nulls before calling the constructor.
 */
package com.evdatro.android.hundun.dto.cashier;

import android.text.TextUtils;

import java.util.Objects;

public final class IAPChallenge {
    public final String iapDeviceId;
    public final String iapPartnerId;
    public final String iapAppId;
    public final String iapSign;

    /**
     * Accepts nulls, unlike with; isEmpty still reports such instances as empty.
     */
    public IAPChallenge(String iapDeviceId, String iapPartnerId, String iapAppId, String iapSign) {
        this.iapDeviceId = iapDeviceId;
        this.iapPartnerId = iapPartnerId;
        this.iapAppId = iapAppId;
        this.iapSign = iapSign;
    }

    public static IAPChallenge with(String iapDeviceId, String iapPartnerId, String iapAppId, String iapSign) {
        Objects.requireNonNull(iapDeviceId, "iapDeviceId should not be null");
        Objects.requireNonNull(iapPartnerId, "iapPartnerId should not be null");
        Objects.requireNonNull(iapAppId, "iapAppId should not be null");
        Objects.requireNonNull(iapSign, "iapSign should not be null");


        return new IAPChallenge(iapDeviceId, iapPartnerId, iapAppId, iapSign);
    }

    /**
     * True if any field is null or empty; with accepts "" for every field, so an instance built
     * through with can still be empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(iapDeviceId) || TextUtils.isEmpty(iapPartnerId) ||
                TextUtils.isEmpty(iapAppId) || TextUtils.isEmpty(iapSign);
    }
}
