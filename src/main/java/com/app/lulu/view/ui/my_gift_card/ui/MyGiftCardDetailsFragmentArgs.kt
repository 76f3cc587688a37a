/*
 * Carries the single required gift-card argument for the details screen, and converts it between a
 * typed object and either a Bundle or a SavedStateHandle. The writers, toBundle and
 * toSavedStateHandle, store the card under the key "cardDetails". The readers, fromBundle and
 * fromSavedStateHandle, look up that same key, so the string must stay identical on both sides.
 * Every path picks Parcelable before Serializable. Every path throws when the model implements
 * neither, and the readers also throw when the value is absent or null.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import java.io.Serializable

data class MyGiftCardDetailsFragmentArgs(
  public val cardDetails: MyGiftCardModelResponse,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. Parcelable is tested first, so a model that implements
   * both interfaces is written as Parcelable. The cast only narrows the static type for the put
   * call.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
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
   * Uses the same type choice as toBundle, but writes into a new SavedStateHandle so that
   * fromSavedStateHandle can read it back under the same key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyGiftCardDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal the model class with
      // this app's loader. Without it, a Parcelable model restored from a parcel may fail to load.
      bundle.setClassLoader(MyGiftCardDetailsFragmentArgs::class.java.classLoader)
      val __cardDetails : MyGiftCardModelResponse?
      if (bundle.containsKey("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          // Either interface is accepted on read, and the stored value is cast back to the model
          // type. A value of some other type under this key would fail here with a
          // ClassCastException.
          __cardDetails = bundle.get("cardDetails") as MyGiftCardModelResponse?
        } else {
          throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because cardDetails is non-null.
        if (__cardDetails == null) {
          throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than an empty argument.
        throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
      }
      return MyGiftCardDetailsFragmentArgs(__cardDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyGiftCardDetailsFragmentArgs {
      val __cardDetails : MyGiftCardModelResponse?
      if (savedStateHandle.contains("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          // The read mirrors fromBundle, but needs no class loader step.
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
      return MyGiftCardDetailsFragmentArgs(__cardDetails)
    }
  }
}
