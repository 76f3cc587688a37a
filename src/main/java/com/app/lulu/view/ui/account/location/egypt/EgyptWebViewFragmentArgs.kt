/*
 * Carries the one required argument, webViewUrl, and converts it to and from a Bundle or a
 * SavedStateHandle. All four methods use the same key, and they must spell it alike. Both readers
 * reject a missing key or a null value with IllegalArgumentException, so every instance holds a
 * non-null URL.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EgyptWebViewFragmentArgs(
    val webViewUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webViewUrl", this.webViewUrl)
        return result
    }

    /**
     * Writes the same key that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("webViewUrl", this.webViewUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EgyptWebViewFragmentArgs {
            // Set before reading so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = EgyptWebViewFragmentArgs::class.java.classLoader
            val __webViewUrl : String?
            if (bundle.containsKey("webViewUrl")) {
                __webViewUrl = bundle.getString("webViewUrl")
                // containsKey is true even when null was stored, so that case is checked
                // separately.
                if (__webViewUrl == null) {
                    throw IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
            }
            return EgyptWebViewFragmentArgs(__webViewUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EgyptWebViewFragmentArgs {
            val __webViewUrl : String?
            if (savedStateHandle.contains("webViewUrl")) {
                __webViewUrl = savedStateHandle["webViewUrl"]
                if (__webViewUrl == null) {
                    throw IllegalArgumentException("Argument \"webViewUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webViewUrl\" is missing and does not have an android:defaultValue")
            }
            return EgyptWebViewFragmentArgs(__webViewUrl)
        }
    }
}
