/*
 * Holds the three string arguments of the address-selection screen and converts them to and from a
 * Bundle or a SavedStateHandle under keys matching the property names. Only requiredAddress is
 * mandatory: the readers throw IllegalArgumentException when its key is absent. The other two keys
 * fall back to null. The writers always store all three keys, so a round trip through either form
 * never throws, even when every value is null.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * requiredAddress is nullable yet required: its key must be present, but the value under it may be
 * null.
 */
data class SelectAddressFragmentArgs(
    val requiredAddress: String?,
    val selectedAddressId: String? = null,
    val fromFragment: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requiredAddress", this.requiredAddress)
        result.putString("selectedAddressId", this.selectedAddressId)
        result.putString("fromFragment", this.fromFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requiredAddress", this.requiredAddress)
        result.set("selectedAddressId", this.selectedAddressId)
        result.set("fromFragment", this.fromFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            // The class loader is set before reading, matching the other args readers.
            bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader
            val `__requiredAddress` : String?
            if (bundle.containsKey("requiredAddress")) {
                `__requiredAddress` = bundle.getString("requiredAddress")
            } else {
                throw
                IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
            }
            val `__selectedAddressId` : String?
            `__selectedAddressId` = if (bundle.containsKey("selectedAddressId")) {
                bundle.getString("selectedAddressId")
            } else {
                null
            }
            val `__fromFragment` : String?
            `__fromFragment` = if (bundle.containsKey("fromFragment")) {
                bundle.getString("fromFragment")
            } else {
                null
            }
            return SelectAddressFragmentArgs(
                `__requiredAddress`,
                `__selectedAddressId`, `__fromFragment`
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAddressFragmentArgs {
            val `__requiredAddress` : String?
            if (savedStateHandle.contains("requiredAddress")) {
                `__requiredAddress` = savedStateHandle["requiredAddress"]
            } else {
                throw
                IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
            }
            val `__selectedAddressId` : String?
            `__selectedAddressId` = if (savedStateHandle.contains("selectedAddressId")) {
                savedStateHandle["selectedAddressId"]
            } else {
                null
            }
            val `__fromFragment` : String?
            `__fromFragment` = if (savedStateHandle.contains("fromFragment")) {
                savedStateHandle["fromFragment"]
            } else {
                null
            }
            return SelectAddressFragmentArgs(
                `__requiredAddress`,
                `__selectedAddressId`, `__fromFragment`
            )
        }
    }
}
