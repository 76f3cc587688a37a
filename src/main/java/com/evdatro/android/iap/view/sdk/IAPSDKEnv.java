/*
 * Environment choices, each carrying its server string; Live maps to "PRODUCT".
 */
package com.evdatro.android.iap.view.sdk;

public enum IAPSDKEnv {
    SIM("SIM"),
    UAT("UAT"),
    Live("PRODUCT"),
    ;
    IAPSDKEnv(String env){
        this.env = env;
    }
    public String env;
}
