/*
 * Holds a payment status response: status text from the body and head parts, a head code and
 * message, and a success flag. Every field is an unchecked string except the flag.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayByPaymentStatusResponseModel {
    @SerializedName("bodyStatus")
    @Expose
    private String bodyStatus;
    @SerializedName("headApplyStatus")
    @Expose
    private String headApplyStatus;
    @SerializedName("headCode")
    @Expose
    private String headCode;
    @SerializedName("headMsg")
    @Expose
    private String headMsg;
    /**
     * A Boolean object rather than a primitive, so a missing key leaves it null. Unboxing it
     * straight into a boolean would then throw NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;

    public String getBodyStatus() {
        return bodyStatus;
    }

    public void setBodyStatus(String bodyStatus) {
        this.bodyStatus = bodyStatus;
    }

    public String getHeadApplyStatus() {
        return headApplyStatus;
    }

    public void setHeadApplyStatus(String headApplyStatus) {
        this.headApplyStatus = headApplyStatus;
    }

    public String getHeadCode() {
        return headCode;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public String getHeadMsg() {
        return headMsg;
    }

    public void setHeadMsg(String headMsg) {
        this.headMsg = headMsg;
    }

    /**
     * The getter is named getIsSuccess and returns the nullable wrapper as stored.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
