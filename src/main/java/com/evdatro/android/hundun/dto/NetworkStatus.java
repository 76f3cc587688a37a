/*
 * Enum of ON and OFF, each storing a status string equal to its name.
 */
package com.evdatro.android.hundun.dto;

public enum NetworkStatus {
    ON("ON"),
    OFF("OFF");
    NetworkStatus(String status){
        this.status = status;
    }
    public String status;
}
