/*
 * Forwards miscellaneous settings to native functions: network headers, log level and network
 * status, plus an NTP offset check. The level and status are wrapped by Request.create before they
 * are passed on. Results that return values are converted to ApiResult.
 */
package com.evdatro.android.hundun.api;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunResult;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.Request;
import com.evdatro.android.hundun.dto.NetworkStatus;

/**
 * app can use this api to config misc info
 */
public final class MiscApi {
    static {
        System.loadLibrary("hundun_android");
    }

    private MiscApi() {
    }

    public final static MiscApi inst = new MiscApi();


    public void setNetworkHeader(String k, String v) {
        naiveSetNetworkHeader(k, v);
    }

    public void logLevel(String level) {
        // The level string is wrapped by Request.create rather than passed raw.
        setLogLevel(Request.create(level));
    }

    public ApiResult<HundunVoid> setNetWorkStatus(NetworkStatus status) {
        // Only the status field of the NetworkStatus is sent; create turns the native result into
        // an ApiResult with no value.
        return cutoverNetworkStatus(Request.create(status.status)).create();
    }

    public ApiResult<Boolean> checkNTPOffset() {
        // The native reply is a string, which result parses into a Boolean.
        return ntpOffsetCheck().result(Boolean.class);
    }


    private static native void naiveSetNetworkHeader(String k, String v);

    private static native HundunResult<HundunError, HundunVoid> cutoverNetworkStatus(String optionNetworkStatus);

    private static native void setLogLevel(String level);

    private static native HundunResult<HundunError, String> ntpOffsetCheck();


}
