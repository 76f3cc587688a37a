/*
 * Holds the response from a token-creation call: a token, a signature and the app, partner and
 * device identifiers that go with it. The fields are plain strings with getters and setters and no
 * checks.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayByCreateTokenResponseModel {
    @SerializedName("sign")
    @Expose
    private String sign;
    @SerializedName("iapAppId")
    @Expose
    private String iapAppId;
    @SerializedName("iapPartnerId")
    @Expose
    private String iapPartnerId;
    @SerializedName("iapDeviceId")
    @Expose
    private String iapDeviceId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getIapAppId() {
        return iapAppId;
    }

    public void setIapAppId(String iapAppId) {
        this.iapAppId = iapAppId;
    }

    public String getIapDeviceId() {
        return iapDeviceId;
    }

    public void setIapDeviceId(String iapDeviceId) {
        this.iapDeviceId = iapDeviceId;
    }

    public String getIapPartnerId() {
        return iapPartnerId;
    }

    public void setIapPartnerId(String iapPartnerId) {
        this.iapPartnerId = iapPartnerId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
