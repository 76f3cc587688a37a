/*
 * Carries three navigation arguments for the payment screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "isFromGiftCard", "cart" and "isFromMOCD". toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each reader starts from
 * the constructor defaults (false, null, false) and overwrites only the keys that are present, so
 * an empty container gives the default arguments. The cart is written as Parcelable when CartModel
 * implements that interface, and otherwise as Serializable.
 */
package com.app.lulu.view.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import java.io.Serializable

data class PaymentFragmentArgs(
    val isFromGiftCard: Boolean = false,
    val cart: CartModel? = null,
    val isFromMOCD: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // If CartModel implements neither interface, no "cart" key is written at all. A null cart
        // is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(CartModel::class.java)) {
            result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModel::class.java)) {
            result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromGiftCard"] = this.isFromGiftCard
        if (Parcelable::class.java.isAssignableFrom(CartModel::class.java)) {
            result["cart"] = this.cart as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CartModel::class.java)) {
            result["cart"] = this.cart as Serializable?
        }
        result["isFromMOCD"] = this.isFromMOCD
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            var isFromGiftCard = false
            var cart: CartModel? = null
            var isFromMOCD = false
            // The class loader is set before reading so that the bundle can rebuild CartModel from
            // this class's own loader when "cart" is read.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            if (bundle.containsKey("isFromGiftCard")) {
                isFromGiftCard = bundle.getBoolean("isFromGiftCard")
            }
            if (bundle.containsKey("cart")) {
                if (Parcelable::class.java.isAssignableFrom(CartModel::class.java) || Serializable::class.java.isAssignableFrom(
                        CartModel::class.java
                    )
                ) {
                    // The untyped lookup is cast to a nullable type, so a "cart" key that holds
                    // null gives a null cart instead of failing.
                    cart = bundle["cart"] as CartModel?
                } else {
                    // This is reached only when a "cart" key exists but CartModel implements
                    // neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(CartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("isFromMOCD")) {
                isFromMOCD = bundle.getBoolean("isFromMOCD")
            }
            return PaymentFragmentArgs(isFromGiftCard, cart, isFromMOCD)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            var isFromGiftCard = false
            var cart: CartModel? = null
            var isFromMOCD = false
            if (savedStateHandle.contains("isFromGiftCard")) {
                // Unlike fromBundle, a key that is present but mapped to null is rejected here,
                // because the field is a non-null Boolean. A missing key keeps false.
                val bool: Boolean? = savedStateHandle["isFromGiftCard"]
                if (bool == null) {
                    throw IllegalArgumentException("Argument \"isFromGiftCard\" of type boolean does not support null values")
                }
                isFromGiftCard = bool
            }
            if (savedStateHandle.contains("cart")) {
                if (Parcelable::class.java.isAssignableFrom(CartModel::class.java) || Serializable::class.java.isAssignableFrom(
                        CartModel::class.java
                    )
                ) {
                    // The type of the generic lookup is inferred as CartModel?, and there is no
                    // null check, so a stored null stays null.
                    cart = savedStateHandle["cart"]
                } else {
                    throw UnsupportedOperationException(CartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (savedStateHandle.contains("isFromMOCD")) {
                val bool2: Boolean? = savedStateHandle["isFromMOCD"]
                if (bool2 == null) {
                    throw IllegalArgumentException("Argument \"isFromMOCD\" of type boolean does not support null values")
                }
                isFromMOCD = bool2
            }
            return PaymentFragmentArgs(isFromGiftCard, cart, isFromMOCD)
        }
    }
}
