/*
 * Holds the one required navigation argument of the delivery slots screen, a non-null String
 * stored under the key "deliverySlot". The argument can be written to a Bundle or a
 * SavedStateHandle and rebuilt from either. Rebuilding throws IllegalArgumentException when the
 * key is absent or its value is null.
 */
package com.app.lulu.view.ui.account.slots

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliverySlotsFragmentArgs(
    val deliverySlot: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a Bundle from here round-trips into an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deliverySlot", this.deliverySlot)
        return result
    }

    /**
     * Uses the same key as fromSavedStateHandle, so the two calls round-trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deliverySlot", this.deliverySlot)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliverySlotsFragmentArgs {
            // Sets the class loader before any read so the bundle's contents can be unpacked with
            // this app's classes.
            bundle.setClassLoader(DeliverySlotsFragmentArgs::class.java.classLoader)
            val __deliverySlot : String?
            if (bundle.containsKey("deliverySlot")) {
                __deliverySlot = bundle.getString("deliverySlot")
                if (__deliverySlot == null) {
                    throw IllegalArgumentException("Argument \"deliverySlot\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverySlot\" is missing and does not have an android:defaultValue")
            }
            return DeliverySlotsFragmentArgs(__deliverySlot)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliverySlotsFragmentArgs {
            val __deliverySlot : String?
            if (savedStateHandle.contains("deliverySlot")) {
                // The stored value is read as a nullable String; a null here is rejected on the
                // next line.
                __deliverySlot = savedStateHandle["deliverySlot"]
                if (__deliverySlot == null) {
                    throw IllegalArgumentException("Argument \"deliverySlot\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverySlot\" is missing and does not have an android:defaultValue")
            }
            return DeliverySlotsFragmentArgs(__deliverySlot)
        }
    }
}
