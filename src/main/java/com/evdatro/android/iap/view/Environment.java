/*
 * Lists three gateway environments, each storing in value the base API address its requests use.
 */
package com.evdatro.android.iap.view;

public enum Environment {
    DEV("https://sim.staging.example/cgs/api"),
    UAT("https://uat.staging.example/cgs/api"),
    PRO("https://api.gateway.example/cgs/api");

    public String value;

    Environment(String value) {
        this.value = value;
    }
}
