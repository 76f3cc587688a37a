/*
 * Sets up the SDK through native calls and keeps the latest runtime info in a static field.
 * initialize and reInitialize store the given info and then pass it to native code as JSON.
 * setEnvContentLanguage changes the language on that stored object, so initialize, reInitialize or
 * getRuntimeInfo must have set the field first. getRuntimeInfo creates default info when none has
 * been stored.
 */
package com.evdatro.android.hundun.api;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunCallback;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunResult;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.Request;
import com.evdatro.android.hundun.dto.HostApp;
import com.evdatro.android.hundun.dto.HundunRuntimeInfo;
import com.evdatro.android.hundun.dto.ServerEnv;
import com.evdatro.android.hundun.utils.GsonUtils;

import java.util.Collections;

/**
 * app can use this api to initialize the sdk
 */
public final class InitApi {
    static {
        System.loadLibrary("hundun_android");
    }

    /**
     * Static and volatile, so a value written by one thread's initialize is seen by other threads
     * that read it.
     */
    private static volatile HundunRuntimeInfo hundunRuntimeInfo = null;

    private InitApi() {
    }

    public final static InitApi inst = new InitApi();

    public ApiResult<HundunVoid> initialize(HundunRuntimeInfo runtimeInfo, HundunCallback callback) {
        // Stored before the native call, so the cached info is the new one even when the returned
        // result reports an error.
        hundunRuntimeInfo = runtimeInfo;
        return ApiResult.create(naiveInitialize(GsonUtils.toJson(runtimeInfo), callback));
    }

    public ApiResult<HundunVoid> reInitialize(HundunRuntimeInfo runtimeInfo, HundunCallback callback) {
        hundunRuntimeInfo = runtimeInfo;
        return ApiResult.create(naiveReInitialize(GsonUtils.toJson(runtimeInfo), callback));
    }

    public ApiResult<HundunVoid> setEnvContentLanguage(String language) {
        // Changes the cached object in place, so anything already holding it from getRuntimeInfo
        // sees the new language too.
        hundunRuntimeInfo.contentLanguage = language;
        return ApiResult.create(naiveSetEnvContentLanguage(Request.create(Collections.singletonMap("contentLanguage", language))));
    }

    public HundunRuntimeInfo getRuntimeInfo() {
        if (hundunRuntimeInfo == null) {
            // The defaults are the Live server environment, the InApp host, language "en" and
            // empty strings elsewhere; they are used only while nothing else has been stored.
            hundunRuntimeInfo = new HundunRuntimeInfo(ServerEnv.Live.value, HostApp.InApp.value, "", "", "en", "", "", "", "", "", "", "", "");
        }
        return hundunRuntimeInfo;
    }

    static native HundunResult<HundunError, HundunVoid> naiveInitialize(String runtimeInfoJson, HundunCallback callback);

    static native HundunResult<HundunError, HundunVoid> naiveReInitialize(String runtimeInfoJson, HundunCallback callback);

    static native HundunResult<HundunError, HundunVoid> naiveSetEnvContentLanguage(String req);
}
