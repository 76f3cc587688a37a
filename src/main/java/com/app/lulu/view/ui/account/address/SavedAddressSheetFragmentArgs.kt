/*
 * Carries the address array for the saved-address sheet and moves it into and out of a Bundle or a
 * SavedStateHandle under the single key "addressList". toBundle and toSavedStateHandle write that
 * key. fromBundle and fromSavedStateHandle read it back, cast each element to
 * AddressListApi.Addresse, and throw IllegalArgumentException when the key is absent or holds
 * null. A caller therefore gets either a complete args object or an exception.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.remote.responses.account.AddressListApi

/**
 * Because addressList is an array, the generated equals and hashCode compare it by identity, not
 * by element contents.
 */
data class SavedAddressSheetFragmentArgs(
    val addressList: Array<AddressListApi.Addresse>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("addressList", this.addressList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressList", this.addressList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavedAddressSheetFragmentArgs {
            // Uses the app's class loader so the Parcelable elements can be unmarshalled when the
            // bundle arrives from a parcel.
            bundle.classLoader = SavedAddressSheetFragmentArgs::class.java.classLoader
            val `__addressList`: Array<AddressListApi.Addresse>?
            if (bundle.containsKey("addressList")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast into a new
                // typed array. An element of any other type throws ClassCastException.
                val addresses = bundle.getParcelableArray("addressList")
                    ?.map { it as AddressListApi.Addresse }?.toTypedArray()
                if (addresses == null) {
                    throw IllegalArgumentException("Argument \"addressList\" is marked as non-null but was passed a null value.")
                }
                `__addressList` = addresses
            } else {
                throw IllegalArgumentException("Required argument \"addressList\" is missing and does not have an android:defaultValue")
            }
            return SavedAddressSheetFragmentArgs(`__addressList` as Array<AddressListApi.Addresse>)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavedAddressSheetFragmentArgs {
            val `__addressList`: Array<AddressListApi.Addresse>?
            if (savedStateHandle.contains("addressList")) {
                // This mirrors fromBundle. The stored value is read as a Parcelable array and
                // re-cast element by element.
                val addresses = savedStateHandle.get<Array<Parcelable>>("addressList")
                    ?.map { it as AddressListApi.Addresse }?.toTypedArray()
                if (addresses == null) {
                    throw IllegalArgumentException("Argument \"addressList\" is marked as non-null but was passed a null value")
                }
                `__addressList` = addresses
            } else {
                throw IllegalArgumentException("Required argument \"addressList\" is missing and does not have an android:defaultValue")
            }
            return SavedAddressSheetFragmentArgs(`__addressList` as Array<AddressListApi.Addresse>)
        }
    }
}
