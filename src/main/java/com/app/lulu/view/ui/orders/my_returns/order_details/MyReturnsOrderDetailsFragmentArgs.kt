/*
 * Carries the two required string arguments of the returns order details screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "orderId" and "placedOn". The two
 * from-methods check orderId before placedOn, so input missing both keys reports only orderId.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
This Class is used to pass arguments b/w fragments while using Navigation Component
 **/
data class MyReturnsOrderDetailsFragmentArgs(
        val orderId: String,
        val placedOn: String
) : NavArgs {
    /**
     * Writes both values under the same keys that fromBundle reads, so fromBundle can read this
     * output back into an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("placedOn", this.placedOn)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        result.set("placedOn", this.placedOn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyReturnsOrderDetailsFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = MyReturnsOrderDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, but with different messages, so the message shows which
            // case occurred.
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __placedOn : String?
            if (bundle.containsKey("placedOn")) {
                __placedOn = bundle.getString("placedOn")
                if (__placedOn == null) {
                    throw IllegalArgumentException("Argument \"placedOn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placedOn\" is missing and does not have an android:defaultValue")
            }
            // Both locals have been checked for null by this point, so they are smart-cast to the
            // non-null String parameters.
            return MyReturnsOrderDetailsFragmentArgs(__orderId, __placedOn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyReturnsOrderDetailsFragmentArgs {
            // Applies the same presence and null checks as fromBundle, but against the handle's
            // keys; no class loader is set because no Bundle is involved.
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle.get<String?>("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __placedOn : String?
            if (savedStateHandle.contains("placedOn")) {
                __placedOn = savedStateHandle.get<String?>("placedOn")
                if (__placedOn == null) {
                    throw IllegalArgumentException("Argument \"placedOn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placedOn\" is missing and does not have an android:defaultValue")
            }
            // Returns only when both keys were present with non-null values.
            return MyReturnsOrderDetailsFragmentArgs(__orderId, __placedOn)
        }
    }
}
