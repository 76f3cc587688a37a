package com.evdatro.lego.android.base.utils;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The Android id of this device and app signer, or "" when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        String id = Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
