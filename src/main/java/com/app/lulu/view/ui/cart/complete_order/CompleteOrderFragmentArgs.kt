/*
 * Carries the two optional arguments of the complete-order screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "address" and "requiredAddress". Both write paths
 * pick the storage form with a runtime check on whether the address type implements Parcelable,
 * falling back to Serializable. Both read paths give null for an absent key, so an empty bundle
 * rebuilds the same object as the defaults.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

data class CompleteOrderFragmentArgs(
    val address: AddressListApi.Addresse? = null,
    val requiredAddress: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; if it implements neither, the address key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        }
        // A null value is still put under the key, so containsKey is true on read and the field
        // comes back null.
        result.putString("requiredAddress", this.requiredAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result["address"] = this.address as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result["address"] = this.address as Serializable?
        }
        result["requiredAddress"] = this.requiredAddress
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteOrderFragmentArgs {
            // Setting the class loader lets the bundle rebuild the address class when get reads
            // it.
            bundle.setClassLoader(CompleteOrderFragmentArgs::class.java.classLoader)
            val __address: AddressListApi.Addresse?
            if (bundle.containsKey("address")) {
                // The exception can only happen when the key is present and the address type is
                // neither Parcelable nor Serializable; an absent key skips this check.
                if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java) || Serializable::class.java.isAssignableFrom(
                        AddressListApi.Addresse::class.java
                    )
                ) {
                    // get returns either stored form, and a stored null casts to a null address.
                    __address = bundle.get("address") as AddressListApi.Addresse?
                } else throw UnsupportedOperationException(
                    AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else __address = null

            // getString returns null for a stored null, so the explicit null branch only differs
            // when the key is missing.
            val __requiredAddress: String?
            __requiredAddress = if (bundle.containsKey("requiredAddress")) {
                bundle.getString("requiredAddress")
            } else null

            return CompleteOrderFragmentArgs(__address, __requiredAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteOrderFragmentArgs {
            val __address: AddressListApi.Addresse?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java) || Serializable::class.java.isAssignableFrom(
                        AddressListApi.Addresse::class.java
                    )
                ) {
                    // The stored value is returned as the declared nullable address type, with no
                    // conversion.
                    __address = savedStateHandle["address"]
                } else throw UnsupportedOperationException(
                    AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else __address = null

            val __requiredAddress: String?
            __requiredAddress = if (savedStateHandle.contains("requiredAddress")) {
                savedStateHandle["requiredAddress"]
            } else null

            return CompleteOrderFragmentArgs(__address, __requiredAddress)
        }
    }
}
