/*
 * Holds the single required argument of the QR-code destination and converts it to and from a
 * Bundle or SavedStateHandle under the key "cardDetails". Writers store the card as Parcelable if
 * its class implements Parcelable, and otherwise as Serializable. Readers test the same rule, then
 * reject a missing key or a null value with IllegalArgumentException. The class tests run on the
 * declared type, not on the instance, so each call takes the same branch every time.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import java.io.Serializable

data class MyGiftCardQRCodeFragmentArgs(
    val cardDetails: MyGiftCardModelResponse,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable. A class that implements neither throws UnsupportedOperationException before
        // anything is written.
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Follows the same Parcelable-then-Serializable choice as toBundle, but writes into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
            result.set("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
            result.set("cardDetails", this.cardDetails as Serializable)
        } else {
            throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyGiftCardQRCodeFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unmarshal the
            // app's card class.
            bundle.classLoader = MyGiftCardQRCodeFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key always ends in
            // IllegalArgumentException.
            if (bundle.containsKey("cardDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        MyGiftCardModelResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null reaches the elvis and gets a
                // clear error. A value of some other type would instead fail the cast with
                // ClassCastException.
                val cardDetails =
                    bundle["cardDetails"] as MyGiftCardModelResponse?
                        ?: throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
                return MyGiftCardQRCodeFragmentArgs(cardDetails)
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyGiftCardQRCodeFragmentArgs {
            // This does the same checks as fromBundle but reads through the handle's contains and
            // get, with no class loader step.
            if (savedStateHandle.contains("cardDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        MyGiftCardModelResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val cardDetails = savedStateHandle.get<MyGiftCardModelResponse?>("cardDetails")
                    ?: throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value")
                return MyGiftCardQRCodeFragmentArgs(cardDetails)
            } else {
                throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
