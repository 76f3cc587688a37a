/*
 * Carries the payment web view's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. Both writers store the keys sessionUrl, url and isPineLabsUrl, and both
 * readers look up those same keys, so a value written one way reads back equal. A missing key
 * falls back to the constructor default, while a string key that is present with a null value is
 * rejected with IllegalArgumentException.
 */
package com.app.lulu.view.ui.payment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults let any argument be omitted: PaymentWebViewFragmentArgs(url = "x") still writes
 * sessionUrl as "" and isPineLabsUrl as false.
 */
data class PaymentWebViewFragmentArgs(
    val sessionUrl: String = "",
    val url: String = "",
    val isPineLabsUrl: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sessionUrl", this.sessionUrl)
        result.putString("url", this.url)
        result.putBoolean("isPineLabsUrl", this.isPineLabsUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sessionUrl", this.sessionUrl)
        result.set("url", this.url)
        result.set("isPineLabsUrl", this.isPineLabsUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
            // The class loader is set before any value is read, so unparcelling resolves classes
            // through the app's own loader.
            bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
            // containsKey separates an absent argument, which becomes "", from one explicitly
            // passed as null, which throws.
            val sessionUrl = if (bundle.containsKey("sessionUrl")) {
                val value = bundle.getString("sessionUrl")
                    ?: throw IllegalArgumentException("Argument \"sessionUrl\" is marked as non-null but was passed a null value.")
                value
            } else {
                ""
            }

            val url = if (bundle.containsKey("url")) {
                val value = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                value
            } else {
                ""
            }

            // getBoolean returns a primitive, so a present key needs no null check, and a null
            // stored under this key reads as false.
            val isPineLabsUrl = if (bundle.containsKey("isPineLabsUrl")) {
                bundle.getBoolean("isPineLabsUrl")
            } else {
                false
            }

            return PaymentWebViewFragmentArgs(sessionUrl, url, isPineLabsUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebViewFragmentArgs {
            val sessionUrl = if (savedStateHandle.contains("sessionUrl")) {
                val value = savedStateHandle.get<String>("sessionUrl")
                    ?: throw IllegalArgumentException("Argument \"sessionUrl\" is marked as non-null but was passed a null value")
                value
            } else {
                ""
            }

            val url = if (savedStateHandle.contains("url")) {
                val value = savedStateHandle.get<String>("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                value
            } else {
                ""
            }

            val isPineLabsUrl = if (savedStateHandle.contains("isPineLabsUrl")) {
                // SavedStateHandle stores boxed values, so a boolean key can be present but null,
                // and that case is rejected rather than defaulted.
                savedStateHandle.get<Boolean>("isPineLabsUrl")
                    ?: throw IllegalArgumentException("Argument \"isPineLabsUrl\" of type boolean does not support null values")
            } else {
                false
            }

            return PaymentWebViewFragmentArgs(sessionUrl, url, isPineLabsUrl)
        }
    }
}
