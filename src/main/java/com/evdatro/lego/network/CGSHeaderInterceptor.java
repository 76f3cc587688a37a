/*
 * Adds a fixed set of client headers to each outgoing OkHttp request: language, platform code,
 * device ID, SDK version, host app name and version, and the device's current UTC offset. The
 * identifying values are captured once at construction. Only the offset is recomputed for each
 * request, so a time zone or daylight-saving change takes effect on the next call.
 */
package com.evdatro.lego.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

public class CGSHeaderInterceptor implements Interceptor {
    private final CGSLang lang;
    private final CGSPlatform platform;
    private final DeviceID deviceId;
    private final SDKVersion sdkVersion;
    private final HostApp hostApp;

    public CGSHeaderInterceptor(CGSLang lang, CGSPlatform platform, DeviceID deviceId, SDKVersion sdkVersion, HostApp hostApp) {
        this.lang = lang;
        this.platform = platform;
        this.deviceId = deviceId;
        this.sdkVersion = sdkVersion;
        this.hostApp = hostApp;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder starts from the original request, so its existing headers are kept and these
        // are appended alongside them.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Language", lang.value);
        builder.addHeader("platform", platform.value);
        builder.addHeader("Device-Id", deviceId.value);
        builder.addHeader("sdkVersions", sdkVersion.value);
        // Offset in whole seconds; for example, a ZONE_OFFSET plus DST_OFFSET of 14400000 ms becomes "14400".
        builder.addHeader("Utc-Offset-Seconds", getZone());
        builder.addHeader("Host-App",hostApp.value);
        builder.addHeader("Host-App-Version",hostApp.version.value);
        return chain.proceed(builder.build());
    }

    private static String getZone() {
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET plus DST_OFFSET gives the total offset in milliseconds, including daylight
        // saving; integer division drops any fraction of a second.
        String seconds = String.valueOf((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000);
        return seconds;
    }
}
