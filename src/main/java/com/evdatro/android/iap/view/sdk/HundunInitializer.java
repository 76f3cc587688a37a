/*
 * Initializes the Hundun client with a snapshot of app and device details and a callback that
 * supplies signing and encryption. init builds a HundunRuntimeInfo from the context and Build
 * constants, passes it to InitApi.inst.initialize, and only logs the returned result; nothing is
 * returned to the caller. The callback's sign and encrypt delegate to HundunNativeSecUtils using
 * the captured context, network errors are logged, and credential expiry is ignored.
 */
package com.evdatro.android.iap.view.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunCallback;
import com.evdatro.android.hundun.HundunResult;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.api.InitApi;
import com.evdatro.android.hundun.dto.HundunRuntimeInfo;
import com.evdatro.android.hundun.dto.ServerEnv;
import com.evdatro.android.hundun.utils.HundunNativeSecUtils;

import java.util.Objects;

public class HundunInitializer {
    public static HundunInitializer getInstance() {
        return HundunHolder.instance;
    }

    public static class HundunHolder {
        private final static HundunInitializer instance = new HundunInitializer();

        private HundunHolder() {
        }
    }

    private HundunInitializer() {
    }

    public void init(Context context, String deviceId) {
        // Both arguments are required; a null one throws NullPointerException with the given
        // message before any other work.
        Objects.requireNonNull(context, "HundunInitializer init(),context should not be bull!");
        Objects.requireNonNull(deviceId, "HundunInitializer init(),deviceId should not be bull!");

        // The server environment is fixed to live; no IAPSDKEnv value reaches this method.
        String serverEnv = ServerEnv.Live.value;
        String packageName = context.getPackageName();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Joins three Build fields with spaces, so "Acme", "acme" and "A1" become "Acme acme A1".
        String brand = Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // Display metrics are turned into strings by concatenation, so 420 dpi becomes "420".
        String deviceDpi = context.getResources().getDisplayMetrics().densityDpi + "";
        String screenWidth = context.getResources().getDisplayMetrics().widthPixels + "";
        String screenHeight = context.getResources().getDisplayMetrics().heightPixels + "";
        String oSSecurityLevel = "NotRooted";
        String appName = "InApp";
        HundunRuntimeInfo info = new HundunRuntimeInfo(serverEnv, appName, packageName, "2.0.1", language, brand, "Android", systemVersion, deviceDpi, screenWidth, screenHeight, oSSecurityLevel, deviceId);
        ApiResult<HundunVoid> result = InitApi.inst.initialize(info, new HundunCallback() {
            @Override
            public void onNetworkError(String s, String s1) {
                Log.e("LIB_IAP", "onNetworkError: " + s + ", s1: " + s1);

            }

            @Override
            public HundunResult<String, String> sign(String data) {
                Log.e("LIB_IAP", "sign: " + data);
                // The string is converted with the platform default charset before signing.
                return HundunNativeSecUtils.sign(context, data.getBytes());
            }

            @Override
            public HundunResult<String, String> encrypt(String data) {
                return HundunNativeSecUtils.encrypt(context, data.getBytes());
            }

            @Override
            public void onCredentialExpired() {
            }
        });
        result.onSuccess(voidResult ->
                Log.e("LIB_IAP", "onCreate: " + "finish init success"));
        result.onError(error ->
                Log.e("LIB_IAP", "onCreate: " + "finish init error: " + error.show()));
    }
}
