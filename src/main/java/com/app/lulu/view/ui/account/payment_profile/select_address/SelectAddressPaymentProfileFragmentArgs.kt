/*
 * Carries the single string argument clickedItem for a navigation destination, converting it to
 * and from a Bundle and a SavedStateHandle under the same key. Reading treats a missing key as the
 * empty-string default but throws if the key is present with a null value. toBundle and
 * toSavedStateHandle always store a non-null string, so their output reads back unchanged.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectAddressPaymentProfileFragmentArgs(
    val clickedItem: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clickedItem", this.clickedItem)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clickedItem", this.clickedItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressPaymentProfileFragmentArgs {
            // Sets the class loader before any read so values in the Bundle are unparceled with
            // this app's classes.
            bundle.classLoader = SelectAddressPaymentProfileFragmentArgs::class.java.classLoader
            val __clickedItem : String?
            if (bundle.containsKey("clickedItem")) {
                __clickedItem = bundle.getString("clickedItem")
                if (__clickedItem == null) {
                    throw IllegalArgumentException("Argument \"clickedItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the constructor's default, e.g. an empty Bundle
                // yields clickedItem = "".
                __clickedItem = ""
            }
            return SelectAddressPaymentProfileFragmentArgs(__clickedItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAddressPaymentProfileFragmentArgs {
            val __clickedItem : String?
            if (savedStateHandle.contains("clickedItem")) {
                // Same rule as fromBundle: present but null throws, absent gives "".
                __clickedItem = savedStateHandle.get<String?>("clickedItem")
                if (__clickedItem == null) {
                    throw IllegalArgumentException("Argument \"clickedItem\" is marked as non-null but was passed a null value")
                }
            } else {
                __clickedItem = ""
            }
            return SelectAddressPaymentProfileFragmentArgs(__clickedItem)
        }
    }
}
