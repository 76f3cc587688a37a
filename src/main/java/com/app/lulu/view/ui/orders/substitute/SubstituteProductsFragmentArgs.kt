/*
 * Holds the orderId argument for the substitute products screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "orderId". Reading accepts a missing key, which gives
 * an empty string. It rejects a key stored with a null value by throwing IllegalArgumentException.
 */
package com.app.lulu.view.ui.orders.substitute

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubstituteProductsFragmentArgs(
    val orderId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubstituteProductsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SubstituteProductsFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderId = ""
            }
            return SubstituteProductsFragmentArgs(orderId = __orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubstituteProductsFragmentArgs {
            // Same rules as fromBundle: an absent key gives "" and a stored null throws.
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                __orderId = ""
            }
            return SubstituteProductsFragmentArgs(orderId = __orderId)
        }
    }
}
