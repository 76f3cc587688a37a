/*
 * Holds three nullable string arguments for the specification screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "eanFlixCode", "brand" and "productId". The
 * to-methods write all three keys even when a value is null. The from-methods require every key to
 * be present, so a round trip through either container rebuilds an equal instance. A null value is
 * accepted, but an absent key makes fromBundle or fromSavedStateHandle throw
 * IllegalArgumentException.
 */
package com.app.lulu.view.ui.product_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpecificationFragmentArgs(
    val eanFlixCode: String?,
    val brand: String?,
    val productId: String?
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle checks. putString with a null value
     * still records the key, so containsKey succeeds when the bundle is read back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eanFlixCode", this.eanFlixCode)
        result.putString("brand", this.brand)
        result.putString("productId", this.productId)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle. A key set to null still counts as present for
     * contains in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eanFlixCode", this.eanFlixCode)
        result.set("brand", this.brand)
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecificationFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(SpecificationFragmentArgs::class.java.classLoader)
            // Presence and value are checked separately: a key mapped to null gives a null field,
            // while an absent key stops the build at the first missing argument, checked in the
            // order eanFlixCode, brand, productId.
            val __eanFlixCode : String?
            if (bundle.containsKey("eanFlixCode")) {
                __eanFlixCode = bundle.getString("eanFlixCode")
            } else {
                throw IllegalArgumentException("Required argument \"eanFlixCode\" is missing and does not have an android:defaultValue")
            }
            val __brand : String?
            if (bundle.containsKey("brand")) {
                __brand = bundle.getString("brand")
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return SpecificationFragmentArgs(__eanFlixCode, __brand, __productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SpecificationFragmentArgs {
            // Same presence rule as fromBundle; the value's type is taken from the declared
            // String? of each local.
            val __eanFlixCode : String?
            if (savedStateHandle.contains("eanFlixCode")) {
                __eanFlixCode = savedStateHandle["eanFlixCode"]
            } else {
                throw IllegalArgumentException("Required argument \"eanFlixCode\" is missing and does not have an android:defaultValue")
            }
            val __brand : String?
            if (savedStateHandle.contains("brand")) {
                __brand = savedStateHandle["brand"]
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                __productId = savedStateHandle["productId"]
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return SpecificationFragmentArgs(__eanFlixCode, __brand, __productId)
        }
    }
}
