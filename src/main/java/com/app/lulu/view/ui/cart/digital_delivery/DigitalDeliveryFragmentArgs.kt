/*
 * Carries the two required string arguments, a group code and its display name, for the digital
 * delivery screen, and converts them to and from Bundle and SavedStateHandle. The to methods write
 * each value under a key equal to its property name, and the from methods read those same keys
 * back. Renaming a key on only one side breaks the round trip. Reading is strict: a missing key or
 * a null value throws IllegalArgumentException rather than falling back to a default.
 */
package com.app.lulu.view.ui.cart.digital_delivery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DigitalDeliveryFragmentArgs(
    val groupCode: String,
    val groupDisplayName: String,
) : NavArgs {
    /**
     * Writes both values under the keys that fromBundle reads, so fromBundle(args.toBundle())
     * returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupCode", this.groupCode)
        result.putString("groupDisplayName", this.groupDisplayName)
        return result
    }

    /**
     * Writes the same two keys into a new SavedStateHandle, mirroring toBundle for
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("groupCode", this.groupCode)
        result.set("groupDisplayName", this.groupDisplayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalDeliveryFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DigitalDeliveryFragmentArgs::class.java.classLoader
            val __groupCode : String?
            if (bundle.containsKey("groupCode")) {
                __groupCode = bundle.getString("groupCode")
                if (__groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
            }
            val __groupDisplayName : String?
            if (bundle.containsKey("groupDisplayName")) {
                __groupDisplayName = bundle.getString("groupDisplayName")
                if (__groupDisplayName == null) {
                    throw IllegalArgumentException("Argument \"groupDisplayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupDisplayName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every other path above throws.
            return DigitalDeliveryFragmentArgs(
                groupCode = __groupCode,
                groupDisplayName = __groupDisplayName,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitalDeliveryFragmentArgs {
            // Applies the same presence and null checks as fromBundle, but reads from a
            // SavedStateHandle and has no class loader step.
            val __groupCode : String?
            if (savedStateHandle.contains("groupCode")) {
                __groupCode = savedStateHandle["groupCode"]
                if (__groupCode == null) {
                    throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
            }
            val __groupDisplayName : String?
            if (savedStateHandle.contains("groupDisplayName")) {
                __groupDisplayName = savedStateHandle["groupDisplayName"]
                if (__groupDisplayName == null) {
                    throw IllegalArgumentException("Argument \"groupDisplayName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupDisplayName\" is missing and does not have an android:defaultValue")
            }
            return DigitalDeliveryFragmentArgs(
                groupCode = __groupCode,
                groupDisplayName = __groupDisplayName,
            )
        }
    }
}
