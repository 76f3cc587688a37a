/*
 * Carries the required "list" navigation argument, an array of UndeliverableModel, between a
 * Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the array
 * under the key "list". fromBundle and fromSavedStateHandle read it back from that key. Both
 * readers reject a missing key and a null value with IllegalArgumentException, so any value they
 * return always holds a non-null array.
 */
package com.app.lulu.view.ui.cart.undeliverable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.cart.UndeliverableModel

data class UndeliverableFragmentArgs(
    val list: Array<UndeliverableModel>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the "list" key that fromBundle reads, or the round trip fails as a
        // missing argument.
        result.putParcelableArray("list", this.list)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("list", this.list)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UndeliverableFragmentArgs {
            // Sets the class loader first so the platform can find the UndeliverableModel class
            // when it unparcels the array.
            bundle.classLoader = UndeliverableFragmentArgs::class.java.classLoader
            val __list : Array<UndeliverableModel>?
            if (bundle.containsKey("list")) {
                // The stored array comes back typed as Array<Parcelable>, not
                // Array<UndeliverableModel>.
                val __listOriginal = bundle.getParcelableArray("list")
                __list = if (__listOriginal != null) {
                    // Copies the elements one by one and casts each, because the whole array
                    // cannot be cast to Array<UndeliverableModel>; an element of any other type
                    // throws ClassCastException. An empty array gives an empty result.
                    ArrayList<UndeliverableModel>(__listOriginal.size).apply {
                        for (s in __listOriginal) add(s as UndeliverableModel)
                    }.toTypedArray()
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null reaches this check and is rejected, because the
            // argument is non-null.
            if (__list == null) {
                throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
            }
            return UndeliverableFragmentArgs(__list)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UndeliverableFragmentArgs {
            val __list : Array<UndeliverableModel>?
            if (savedStateHandle.contains("list")) {
                // Reads the same "list" key that toSavedStateHandle writes, so the copy and cast
                // below apply here too.
                val __listOriginal : Array<Parcelable>? = savedStateHandle["list"]
                __list = if (__listOriginal != null) {
                    ArrayList<UndeliverableModel>(__listOriginal.size).apply {
                        for (s in __listOriginal) add(s as UndeliverableModel)
                    }.toTypedArray()
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            if (__list == null) {
                throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
            }
            return UndeliverableFragmentArgs(__list)
        }
    }
}
