/*
 * Carries two optional string arguments, a product code and a category code, to the gift card
 * variant screen. Callers build an instance and write it into a Bundle or a SavedStateHandle under
 * the keys "productCode" and "categoryCode". The receiving side rebuilds it with the matching from
 * method. Both readers use an empty string only when a key is absent, so a key stored with a null
 * value comes back as null rather than "".
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardSelectVariantFragmentArgs(
        val productCode: String? = "",
        val categoryCode: String? = ""
) : NavArgs {
    /**
     * Writes both values even when null, so fromBundle later finds the key and returns null for
     * it, not "".
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("productCode", this.productCode)
        __result.putString("categoryCode", this.categoryCode)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["productCode"] = this.productCode
        __result["categoryCode"] = this.categoryCode
        return __result
    }

    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardSelectVariantFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = GiftCardSelectVariantFragmentArgs::class.java.classLoader
            val __productCode : String?
            if (bundle.containsKey("productCode")) {
                __productCode = bundle.getString("productCode")
            } else {
                __productCode = ""
            }
            val __categoryCode : String?
            if (bundle.containsKey("categoryCode")) {
                __categoryCode = bundle.getString("categoryCode")
            } else {
                __categoryCode = ""
            }
            // For example, a bundle holding only productCode "A1" gives productCode "A1" and
            // categoryCode "".
            return GiftCardSelectVariantFragmentArgs(__productCode, __categoryCode)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardSelectVariantFragmentArgs {
            // Follows the same missing-key rule as fromBundle.
            val __productCode : String?
            if (savedStateHandle.contains("productCode")) {
                __productCode = savedStateHandle["productCode"]
            } else {
                __productCode = ""
            }
            val __categoryCode : String?
            if (savedStateHandle.contains("categoryCode")) {
                __categoryCode = savedStateHandle["categoryCode"]
            } else {
                __categoryCode = ""
            }
            return GiftCardSelectVariantFragmentArgs(__productCode, __categoryCode)
        }
    }
}
