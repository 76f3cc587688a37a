/*
 * Carries the return-order screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. orderDetails is a required key whose value may still be null, and
 * orderId falls back to an empty string when its key is absent. When orderId is present with a
 * null value, reading it throws. The write methods choose putParcelable or putSerializable by
 * checking at runtime which interface OrderDetailsModel implements. If it implements neither,
 * every conversion throws UnsupportedOperationException.
 */
package com.app.lulu.view.ui.orders.return_order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import java.io.Serializable

data class ReturnOrderFragmentArgs(
    val orderDetails: OrderDetailsModel?,
    val orderId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model implementing both is stored as a
        // Parcelable. A null orderDetails still writes the key, and fromBundle accepts that as
        // present.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
            result.putParcelable("orderDetails", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
            result.putSerializable("orderDetails", this.orderDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    OrderDetailsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("orderId", this.orderId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
            result.set("orderDetails", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
            result.set("orderDetails", this.orderDetails as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    OrderDetailsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnOrderFragmentArgs {
            // Sets the bundle's class loader to the app's loader so a stored OrderDetailsModel can
            // be unmarshalled when it is read.
            bundle.classLoader = ReturnOrderFragmentArgs::class.java.classLoader
            val __orderDetails : OrderDetailsModel?
            if (bundle.containsKey("orderDetails")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
                    // The cast is nullable, so a key stored with a null value becomes a null
                    // orderDetails instead of an error.
                    __orderDetails = bundle.get("orderDetails") as OrderDetailsModel?
                } else {
                    throw UnsupportedOperationException(OrderDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key is rejected here; a null value under the key is accepted.
                throw IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // A present key holding null is rejected even though an absent key is allowed and
                // defaults to an empty string.
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderId = ""
            }
            return ReturnOrderFragmentArgs(__orderDetails, __orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnOrderFragmentArgs {
            val __orderDetails : OrderDetailsModel?
            if (savedStateHandle.contains("orderDetails")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
                    // Reads the value untyped and casts it, following the same present-but-null
                    // rule as fromBundle.
                    __orderDetails = savedStateHandle.get<Any?>("orderDetails") as OrderDetailsModel?
                } else {
                    throw UnsupportedOperationException(OrderDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    // As in fromBundle, an explicit null under this key throws, unlike a missing
                    // key.
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                __orderId = ""
            }
            return ReturnOrderFragmentArgs(__orderDetails, __orderId)
        }
    }
}
