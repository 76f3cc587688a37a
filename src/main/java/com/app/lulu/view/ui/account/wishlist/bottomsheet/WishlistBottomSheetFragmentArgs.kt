/*
 * Carries the four navigation arguments of the wishlist bottom sheet and converts them to and from
 * a Bundle or a SavedStateHandle. The writers store each property under a key equal to its name,
 * and the two readers look up those same keys, so the key strings must stay identical on both
 * sides. productId, productPrice and eanCode are required: a missing key or a null value throws
 * IllegalArgumentException. wishlistList is optional and comes back as null when its key is
 * absent.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * wishlistList defaults to null, so callers may pass only the three strings.
 */
data class WishlistBottomSheetFragmentArgs(
    val productId: String,
    val productPrice: String,
    val eanCode: String, val wishlistList : Array<WishListModel>?= null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null array is still stored under its key, so fromBundle later finds the key and its
        // safe call yields null.
        result.putParcelableArray("wishlistList", this.wishlistList)
        result.putString("productId", this.productId)
        result.putString("productPrice", this.productPrice)
        result.putString("eanCode", this.eanCode)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array goes in as-is, and fromSavedStateHandle reads it back as Array<Parcelable>
        // before casting each element.
        result.set("wishlistList", this.wishlistList)
        result.set("productId", this.productId)
        result.set("productPrice", this.productPrice)
        result.set("eanCode", this.eanCode)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishlistBottomSheetFragmentArgs {
            // Setting the class loader lets the Parcelable elements be unparcelled as the app's
            // WishListModel class.
            bundle.classLoader = WishlistBottomSheetFragmentArgs::class.java.classLoader
            val __wishlistList : Array<WishListModel>?
            if (bundle.containsKey("wishlistList")) {
                // Each element is cast one by one, so an element of another type throws
                // ClassCastException. For example, a stored array of two models maps to a list of
                // two, which becomes an Array of size 2.
                __wishlistList = bundle.getParcelableArray("wishlistList")?.map { it as WishListModel }?.toTypedArray()
            } else {
                __wishlistList = null
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __productPrice : String?
            if (bundle.containsKey("productPrice")) {
                __productPrice = bundle.getString("productPrice")
                if (__productPrice == null) {
                    throw IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            val __eanCode : String?
            if (bundle.containsKey("eanCode")) {
                __eanCode = bundle.getString("eanCode")
                if (__eanCode == null) {
                    throw IllegalArgumentException("Argument \"eanCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eanCode\" is missing and does not have an android:defaultValue")
            }
            // The constructor order differs from the read order: the three strings come first and
            // the optional list comes last.
            return WishlistBottomSheetFragmentArgs(__productId, __productPrice, __eanCode, __wishlistList)
        }
        @JvmStatic
        fun fromSavedStateHandle(stateHandle : SavedStateHandle): WishlistBottomSheetFragmentArgs  {
            val __wishlistList : Array<WishListModel>?
            if (stateHandle.contains("wishlistList")) {
                @Suppress("UNCHECKED_CAST")
                __wishlistList = stateHandle.get<Array<Parcelable>>("wishlistList")?.map { it as WishListModel }?.toTypedArray()
            } else {
                __wishlistList = null
            }
            val __productId : String?
            if (stateHandle.contains("productId")) {
                __productId = stateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __productPrice : String?
            if (stateHandle.contains("productPrice")) {
                __productPrice = stateHandle["productPrice"]
                if (__productPrice == null) {
                    throw IllegalArgumentException("Argument \"productPrice\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            val __eanCode : String?
            if (stateHandle.contains("eanCode")) {
                __eanCode = stateHandle["eanCode"]
                if (__eanCode == null) {
                    throw IllegalArgumentException("Argument \"eanCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eanCode\" is missing and does not have an android:defaultValue")
            }
            return WishlistBottomSheetFragmentArgs(__productId, __productPrice, __eanCode, __wishlistList)
        }
    }
}
