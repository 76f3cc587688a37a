/*
 * Mutable snapshot of environment, host-app, SDK and device settings, in which only platform is
 * final and always "Android". serverEnv and appId are kept as strings and converted to enums only
 * when their getters are called.
 */
package com.evdatro.android.hundun.dto;

public final class HundunRuntimeInfo {
    public final String platform;
    public String serverEnv;
    /** host app ; HostApp.name */
    public String appId;
    /** host app version */
    public String appVersion;
    public String sdkVersion;
    public String contentLanguage;
    public String deviceModel;
    public String operateSystem;
    public String operateSystemVersion;
    public String screenRatio;
    public String screenWidth;
    public String screenHeight;
    public String rootFlag;
    public String deviceId;

    public HundunRuntimeInfo(String serverEnv, String appId, String appVersion, String sdkVersion, String contentLanguage, String deviceModel, String operateSystem, String operateSystemVersion, String screenRatio, String screenWidth, String screenHeight, String rootFlag, String deviceId) {
        this.platform = "Android";
        this.serverEnv = serverEnv;
        this.appId  = appId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.contentLanguage = contentLanguage;
        this.deviceModel = deviceModel;
        this.operateSystem = operateSystem;
        this.operateSystemVersion = operateSystemVersion;
        this.screenRatio = screenRatio;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.rootFlag = rootFlag;
        this.deviceId = deviceId;
    }

    /**
     * valueOf is exact and case-sensitive, so "Live" works, while "LIVE" or a null value throws.
     */
    public ServerEnv getServerEnv() {
        return ServerEnv.valueOf(serverEnv);
    }

    /**
     * appId must equal a HostApp constant name such as "PayBy", or this throws, unlike
     * HostApp.idToId, which falls back to PayBy.
     */
    public HostApp getHostApp() {
        return HostApp.valueOf(appId);
    }
}
