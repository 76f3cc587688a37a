/*
 * Lists SDK version labels; the only constant holds "2.0.0".
 */
package com.evdatro.android.iap.view.sdk;

public enum SdkVersion {
    IAP_2_0_0("2.0.0");
    public String value;
    SdkVersion(String value){
        this.value = value;
    }
}
