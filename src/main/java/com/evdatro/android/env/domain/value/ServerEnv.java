/*
 * Server environments, each holding its API root URL.
 */
package com.evdatro.android.env.domain.value;

public enum ServerEnv {
    SIM("https://sim.staging-api.example/cgs"),
    UAT("https://uat.staging-api.example/cgs"),
    PRODUCT("https://api.service.example/cgs"),
    ;

    /**
     * Each root ends without a trailing slash.
     */
    public final String apiRoot;

    ServerEnv(String apiRoot) {
        this.apiRoot = apiRoot;
    }
}
