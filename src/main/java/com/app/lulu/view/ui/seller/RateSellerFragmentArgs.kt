/*
 * Carries the optional consignmentCode argument for the rate-seller screen and moves it into or
 * out of a Bundle or a SavedStateHandle. Both readers fall back to an empty string only when the
 * key is absent, while a key stored with a null value yields null.
 */
package com.app.lulu.view.ui.seller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RateSellerFragmentArgs(
    val consignmentCode: String? = ""
) : NavArgs {
    /**
     * The key is always written, even for null, so fromBundle(toBundle()) gives back null rather
     * than turning it into "".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("consignmentCode", this.consignmentCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("consignmentCode", this.consignmentCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateSellerFragmentArgs {
            // Setting the class loader lets the Bundle unparcel values using this app's classes.
            bundle.classLoader = RateSellerFragmentArgs::class.java.classLoader
            val __consignmentCode : String?
            if (bundle.containsKey("consignmentCode")) {
                __consignmentCode = bundle.getString("consignmentCode")
            } else {
                __consignmentCode = ""
            }
            return RateSellerFragmentArgs(__consignmentCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RateSellerFragmentArgs {
            val __consignmentCode : String?
            if (savedStateHandle.contains("consignmentCode")) {
                // Reading a key that holds null returns null here, not the "" fallback.
                __consignmentCode = savedStateHandle["consignmentCode"]
            } else {
                __consignmentCode = ""
            }
            return RateSellerFragmentArgs(__consignmentCode)
        }
    }
}
