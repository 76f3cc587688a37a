/*
 * Carries one required SavedCartModel into the screen, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "savedCartmodel". On writing, a runtime check on the model class
 * picks Parcelable first, then Serializable. If the class is neither,
 * UnsupportedOperationException is thrown. On reading, the key must be present and hold a non-null
 * value, or IllegalArgumentException is thrown. Each writer and its matching reader must use the
 * same key for the argument to make the round trip.
 */
package com.app.lulu.view.ui.cart.saved_cart_new

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.saved_cart.SavedCartModel
import java.io.Serializable

/**
 * Navigation arguments of the saved cart from cart screen.
 */
data class SavedCartFromCartFragmentArgs(
  val savedCartmodel: SavedCartModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a model that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
      result.putParcelable("savedCartmodel", this.savedCartmodel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
      result.putSerializable("savedCartmodel", this.savedCartmodel as Serializable)
    } else {
      throw UnsupportedOperationException(SavedCartModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle and applies the same type choice, so both forms of storage can be read
   * back by the matching from method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
      result.set("savedCartmodel", this.savedCartmodel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
      result.set("savedCartmodel", this.savedCartmodel as Serializable)
    } else {
      throw UnsupportedOperationException(SavedCartModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedCartFromCartFragmentArgs {
      // The class loader is set before any read so that the bundle can rebuild the app's own
      // SavedCartModel class when it unparcels the value.
      bundle.classLoader = SavedCartFromCartFragmentArgs::class.java.classLoader
      val __savedCartmodel : SavedCartModel?
      if (bundle.containsKey("savedCartmodel")) {
        if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          // The cast allows null, so a stored null gets past this line and is rejected by the
          // explicit check below with a clearer message.
          __savedCartmodel = bundle.get("savedCartmodel") as SavedCartModel?
        } else {
          throw UnsupportedOperationException(SavedCartModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__savedCartmodel == null) {
          throw IllegalArgumentException("Argument \"savedCartmodel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null both throw IllegalArgumentException, but with
        // different messages, so the text shows which case happened.
        throw IllegalArgumentException("Required argument \"savedCartmodel\" is missing and does not have an android:defaultValue")
      }
      return SavedCartFromCartFragmentArgs(__savedCartmodel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SavedCartFromCartFragmentArgs {
      val __savedCartmodel : SavedCartModel?
      if (savedStateHandle.contains("savedCartmodel")) {
        if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          // SavedStateHandle returns the stored object without a class loader step, and the null
          // check that follows still applies.
          __savedCartmodel = savedStateHandle.get<SavedCartModel?>("savedCartmodel")
        } else {
          throw UnsupportedOperationException(SavedCartModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__savedCartmodel == null) {
          throw IllegalArgumentException("Argument \"savedCartmodel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"savedCartmodel\" is missing and does not have an android:defaultValue")
      }
      return SavedCartFromCartFragmentArgs(__savedCartmodel)
    }
  }
}
