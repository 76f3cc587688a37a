/*
 * Gathers device and host-app facts into an immutable DeviceInfo. create reads the model and OS
 * release from android.os.Build and takes screen size, device id, app id and version from
 * HundunSDK.initApi's runtime info. It maps the app id through HostApp.idToId and sets a root flag
 * from three checks run in turn. Values pass through the builder, whose setters can be called in
 * any order, and any field left unset stays null. The private Context-based helpers at the bottom
 * read the version code and screen size directly from the platform.
 */
package com.evdatro.android.hundun.dto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evdatro.android.hundun.HundunSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public final class DeviceInfo {

    public final String deviceModel;
    public final String operSystem;
    public final String operSystemVersion;
    public final String screenRatio;

    /**
     * Holds the height, in the same string form as screenWidth, taken from the runtime info's
     * screenHeight in create.
     */
    public final String screenHigh;
    public final String screenWidth;
    /**
     * create fills both deviceId and deviceUuid from the same runtime deviceId.
     */
    public final String deviceId;
    public final String deviceUuid;
    /**
     * Holds "1" when any RootUtil check succeeds and "0" otherwise.
     */
    public final String rootFlag;
    public final String appVersion;
    /**
     * Holds a HostApp value string such as "payby", not the enum name. appVersion and
     * hostAppVersion both receive the runtime appVersion.
     */
    public final String hostApp;
    public final String hostAppVersion;

    /**
     * Package-private, so code outside this package gets instances only from builder() or
     * create().
     */
    DeviceInfo(String deviceModel, String operSystem, String operSystemVersion, String screenRatio, String screenHigh, String screenWidth, String deviceId, String deviceUuid, String rootFlag, String appVersion, String hostApp, String hostAppVersion) {
        this.deviceModel = deviceModel;
        this.operSystem = operSystem;
        this.operSystemVersion = operSystemVersion;
        this.screenRatio = screenRatio;
        this.screenHigh = screenHigh;
        this.screenWidth = screenWidth;
        this.deviceId = deviceId;
        this.deviceUuid = deviceUuid;
        this.rootFlag = rootFlag;
        this.appVersion = appVersion;
        this.hostApp = hostApp;
        this.hostAppVersion = hostAppVersion;
    }

    public static DeviceInfoBuilder builder() {
        return new DeviceInfoBuilder();
    }

    /**
     * Mutable builder with one chained setter per field. build copies the current values, so one
     * builder can produce several DeviceInfo objects, and later setter calls leave objects already
     * built unchanged.
     */
    public static class DeviceInfoBuilder {
        private String deviceModel;
        private String operSystem;
        private String operSystemVersion;
        private String screenRatio;
        private String screenHigh;
        private String screenWidth;
        private String deviceId;
        private String deviceUuid;
        private String rootFlag;
        private String appVersion;
        private String hostApp;
        private String hostAppVersion;

        DeviceInfoBuilder() {
        }

        public DeviceInfoBuilder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public DeviceInfoBuilder operSystem(String operSystem) {
            this.operSystem = operSystem;
            return this;
        }

        public DeviceInfoBuilder operSystemVersion(String operSystemVersion) {
            this.operSystemVersion = operSystemVersion;
            return this;
        }

        public DeviceInfoBuilder screenRatio(String screenRatio) {
            this.screenRatio = screenRatio;
            return this;
        }

        public DeviceInfoBuilder screenHigh(String screenHigh) {
            this.screenHigh = screenHigh;
            return this;
        }

        public DeviceInfoBuilder screenWidth(String screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public DeviceInfoBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeviceInfoBuilder deviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        public DeviceInfoBuilder rootFlag(String rootFlag) {
            this.rootFlag = rootFlag;
            return this;
        }

        public DeviceInfoBuilder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public DeviceInfoBuilder hostApp(String hostApp) {
            this.hostApp = hostApp;
            return this;
        }

        public DeviceInfoBuilder hostAppVersion(String hostAppVersion) {
            this.hostAppVersion = hostAppVersion;
            return this;
        }

        public DeviceInfo build() {
            return new DeviceInfo(deviceModel, operSystem, operSystemVersion, screenRatio, screenHigh, screenWidth, deviceId, deviceUuid, rootFlag, appVersion, hostApp, hostAppVersion);
        }

        /**
         * The text lists every builder field, including both identifier fields, as plain values.
         */
        public String toString() {
            return "DeviceInfo.DeviceInfoBuilder(deviceModel=" + this.deviceModel + ", operSystem=" + this.operSystem + ", operSystemVersion=" + this.operSystemVersion + ", screenRatio=" + this.screenRatio + ", screenHigh=" + this.screenHigh + ", screenWidth=" + this.screenWidth + ", deviceId=" + this.deviceId + ", deviceUuid=" + this.deviceUuid + ", rootFlag=" + this.rootFlag + ", appVersion=" + this.appVersion + ", hostApp=" + this.hostApp + ", hostAppVersion=" + this.hostAppVersion + ")";
        }
    }

    /**
     * Calls HundunSDK.initApi.getRuntimeInfo() once per field rather than holding a single
     * reference. The OS name is the literal "android", while HundunRuntimeInfo reports its
     * platform as "Android".
     */
    public static DeviceInfo create () {
        return DeviceInfo
                .builder()
                .deviceModel(Build.MODEL)
                .operSystem("android")
                .operSystemVersion(Build.VERSION.RELEASE)
                .screenRatio(HundunSDK.initApi.getRuntimeInfo().screenRatio)
                .screenWidth(HundunSDK.initApi.getRuntimeInfo().screenWidth)
                .screenHigh(HundunSDK.initApi.getRuntimeInfo().screenHeight)
                .deviceId(HundunSDK.initApi.getRuntimeInfo().deviceId)
                .deviceUuid(HundunSDK.initApi.getRuntimeInfo().deviceId)
                .rootFlag(RootUtil.isDeviceRooted() ? "1" : "0")
                .appVersion(HundunSDK.initApi.getRuntimeInfo().appVersion)
                .hostApp(HostApp.idToId(HundunSDK.initApi.getRuntimeInfo().appId))
                .hostAppVersion(HundunSDK.initApi.getRuntimeInfo().appVersion)
                .build();
    }

    /**
     * Uses three heuristics: the build tags, a list of known su binary paths, and whether `which
     * su` prints anything.
     */
    private static class RootUtil {
        public static boolean isDeviceRooted() {
            // Because || short-circuits, the file probes and the process launch run only when the
            // earlier checks return false.
            return checkRootMethod1() || checkRootMethod2() || checkRootMethod3();
        }

        private static boolean checkRootMethod1() {
            String buildTags = Build.TAGS;
            // Null-safe check; tags that do not contain "test-keys", such as "release-keys", give
            // false.
            return buildTags != null && buildTags.contains("test-keys");
        }

        private static boolean checkRootMethod2() {
            String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
            // Returns at the first path that exists, so the order of the list affects speed but
            // not the result.
            for (String path : paths) {
                if (new File(path).exists()) {
                    return true;
                }
            }
            return false;
        }

        private static boolean checkRootMethod3() {
            Process process = null;
            try {
                // Runs which from /system/xbin with the argument su. If that binary is missing,
                // exec throws and the catch turns the failure into false.
                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Only the first line is read. Any output, even a blank line, counts as rooted,
                // while no output makes readLine return null and gives false.
                return in.readLine() != null;
            } catch (Throwable t) {
                // Catching Throwable makes every failure, including I/O errors, count as not
                // rooted.
                return false;
            } finally {
                // destroy runs on both the success and the failure path, so the child process is
                // not left running.
                if (process != null) process.destroy();
            }
        }
    }

    /**
     * Returns 0 when the package lookup throws NameNotFoundException.
     */
    private static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28 (P). Older devices use the int
            // versionCode field, widened to long.
            appVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            /**
             * ignore
             */
        }
        return appVersionCode;
    }

    /**
     * Reads the default display's metrics in pixels through WindowManager and fills a fresh
     * DisplayMetrics on each call.
     */
    private static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same lookup as getScreenWidth, but returns heightPixels.
     */
    private static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
