/*
 * Maps host-app enum names to lowercase identifier strings used for DeviceInfo.hostApp. idToId
 * matches by exact, case-sensitive name and falls back to PayBy.
 */
package com.evdatro.android.hundun.dto;

import android.text.TextUtils;
import android.util.Base64;

public enum HostApp {
    PayBy("payby"),
    /**
     * This value is a Base64-decoded literal with "-pay" appended, computed once when the enum
     * class loads.
     */
    TTKPay(new String(Base64.decode("dG90b2s=", Base64.DEFAULT)) + "-pay"),
    BotIMPay("botim-pay"),
    CashNow("cashnow"),
    SuperAPP("superapp"),
    GoMapPay("gomap-pay"),
    WeCredit("we-credit"),
    InApp("inapp");
    public String value ;

    HostApp(String value) {
        this.value = value;
    }

    public static String idToId(String appId) {
        for (HostApp app : HostApp.values()) {
            if (TextUtils.equals(app.name(), appId))
                return app.value;
        }
        return PayBy.value;
    }
}
