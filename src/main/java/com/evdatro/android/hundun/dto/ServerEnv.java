/*
 * Each constant's value string equals its name, so value and valueOf agree.
 */
package com.evdatro.android.hundun.dto;

public enum ServerEnv {
    MOCK("MOCK"),
    SIM("SIM"),
    UAT("UAT"),
    Live("Live");

    ServerEnv(String value) {
        this.value = value;
    }
    public String value ;
}
