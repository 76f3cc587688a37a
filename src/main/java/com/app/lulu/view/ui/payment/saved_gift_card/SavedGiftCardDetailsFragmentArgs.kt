/*
 * Holds the one required argument of the gift-card details screen, a MyGiftCardModelResponse, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "cardDetails". When
 * writing, it checks at runtime whether the model class is Parcelable or Serializable, in that
 * order, and throws UnsupportedOperationException if it is neither. When reading, the key must be
 * present and its value non-null; otherwise IllegalArgumentException is thrown. The two write
 * methods and the two read methods use the same key, so either pair can undo the other.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse

import java.io.Serializable

data class SavedGiftCardDetailsFragmentArgs(
  val cardDetails: MyGiftCardModelResponse,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the instance; if the class implemented both
    // interfaces, Parcelable would win and putParcelable would be used.
    if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
      result.putParcelable("cardDetails", this.cardDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
      result.putSerializable("cardDetails", this.cardDetails as Serializable)
    } else {
      throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle with the same key and the same Parcelable-first order, but it targets a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
      result.set("cardDetails", this.cardDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
      result.set("cardDetails", this.cardDetails as Serializable)
    } else {
      throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedGiftCardDetailsFragmentArgs {
      // The class loader is set before any read so that the bundle can resolve the app's own model
      // class when it unparcels the value.
      bundle.classLoader = SavedGiftCardDetailsFragmentArgs::class.java.classLoader
      val __cardDetails : MyGiftCardModelResponse?
      if (bundle.containsKey("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit null check below
          // instead of failing in the cast itself.
          __cardDetails = bundle.get("cardDetails") as MyGiftCardModelResponse?
        } else {
          throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is reported separately from a missing key, though both cases
        // throw IllegalArgumentException.
        if (__cardDetails == null) {
          throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
      }
      return SavedGiftCardDetailsFragmentArgs(__cardDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavedGiftCardDetailsFragmentArgs {
      val __cardDetails : MyGiftCardModelResponse?
      if (savedStateHandle.contains("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          __cardDetails = savedStateHandle.get<MyGiftCardModelResponse?>("cardDetails")
        } else {
          throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardDetails == null) {
          throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
      }
      return SavedGiftCardDetailsFragmentArgs(__cardDetails)
    }
  }
}
