/*
 * Named host app channels, each carrying an upper-case string code; Default maps to "DEFAULT".
 */
package com.evdatro.android.env.domain.value;

public enum HostAppChannel {
    Default("DEFAULT"),
    HUAWEI("HUAWEI"),
    GOOGLE("GOOGLE"),
    APPSTORE("APPSTORE"),
    ;
    public final String value;

    HostAppChannel(String value) {
        this.value = value;
    }
}
