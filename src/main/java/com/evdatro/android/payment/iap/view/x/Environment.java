/*
 * Maps each deployment environment to its gateway API base URL, held in the public, non-final
 * value field.
 */
package com.evdatro.android.payment.iap.view.x;

public enum Environment {

    /**
     * 模拟环境
     */
    DEV("https://sim.gateway-test.example/cgs/api"),
    /**
     * uat环境
     */
    UAT("https://uat.gateway-test.example/cgs/api"),
    /**
     * 线上环境
     */
    PRO("https://api.gateway.example/cgs/api");

    public String value;

    Environment(String value) {
        this.value = value;
    }
}
