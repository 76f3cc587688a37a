package com.rentadex.daas_sdk.utils

import android.util.Log

/**
 * Error log of the SDK.
 */
internal object Logger {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
