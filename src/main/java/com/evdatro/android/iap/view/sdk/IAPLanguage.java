/*
 * Supported languages, each holding the code string that GlobalTheme stores.
 */
package com.evdatro.android.iap.view.sdk;

public enum IAPLanguage {
    AR("ar"),
    EN("en"),
    ;

    IAPLanguage(String lan){
        this.lan = lan;
    }
    public String lan;
}
