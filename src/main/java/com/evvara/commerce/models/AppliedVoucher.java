/*
 * Describes one voucher applied to a cart, with two code strings and a free-shipping flag read
 * from JSON.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedVoucher {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * This is a boxed Boolean, so it is null, not false, when the key is absent;
     * Boolean.TRUE.equals tests it without risking a NullPointerException on unboxing.
     */
    @SerializedName("freeShipping")
    @Expose
    private Boolean freeShipping;
    @SerializedName("voucherCode")
    @Expose
    private String voucherCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

}
