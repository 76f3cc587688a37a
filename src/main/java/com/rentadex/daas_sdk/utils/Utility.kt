package com.rentadex.daas_sdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * Facts sent with every request: SDK version, platform, the environment named in the host app's
 * manifest meta-data and the device's Android id.
 */
internal object Utility {
    const val sdkVersion = "1.0.0"

    fun getPlatform(): String = "ANDROID"

    /**
     * The value of the meta-data key rentadex_daas_env; without it the SDK defaults to prod.
     */
    fun getEnvironment(activity: Activity): String {
        val info = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        val env = info.metaData?.getString(ApiConstants.RENTADEX_DAAS_ENV)
        if (env.isNullOrEmpty()) {
            Logger.logError("Environment not provided", ApiConstants.envNotProvidedMessage)
            return "prod"
        }
        return env
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(activity: Activity): String {
        return Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
