package com.evdatro.android.hundun.dto.cashier;

/**
 * Lists seven card brands in lowercase, each storing a name string identical to its constant.
 */
public enum IAPCardBrand {
    visa("visa"),
    mastercard("mastercard"),
    amex("amex"),
    cup("cup"),
    diners("diners"),
    jcb("jcb"),
    uatp("uatp");


    public String name;

    IAPCardBrand(String name) {
        this.name = name;
    }
}
