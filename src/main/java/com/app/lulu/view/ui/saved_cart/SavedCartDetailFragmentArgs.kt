/*
 * Carries the one required SavedCartModel argument for the saved-cart detail screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "savedCartmodel". Each method first
 * checks by reflection whether SavedCartModel is Parcelable or Serializable and picks the matching
 * way to store or read it. If it is neither, every method throws UnsupportedOperationException.
 * The readers also reject a missing key or a null value with IllegalArgumentException, so whatever
 * toBundle or toSavedStateHandle wrote can be read back by the matching from method.
 */
package com.app.lulu.view.ui.saved_cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.saved_cart.SavedCartModel
import java.io.Serializable

data class SavedCartDetailFragmentArgs(
  val savedCartmodel: SavedCartModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model that is both Parcelable and Serializable is stored
    // with putParcelable.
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
   * Uses the same key and the same order of type checks as toBundle, so fromSavedStateHandle can
   * read the value back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): SavedCartDetailFragmentArgs {
      // The class loader is set before any value is read, so the bundle can unparcel
      // SavedCartModel with the app's classes.
      bundle.classLoader = SavedCartDetailFragmentArgs::class.java.classLoader
      // Presence and nullness are checked separately: a key that is present with a null value
      // passes this check and fails at the null test below.
      if (!bundle.containsKey("savedCartmodel")) {
        throw IllegalArgumentException("Required argument \"savedCartmodel\" is missing and does not have an android:defaultValue")
      }
      val savedCartmodel : SavedCartModel?
      if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java) ||
          Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
        // The value is cast to SavedCartModel?, so if the key holds a value of another type, a
        // ClassCastException is thrown here instead of the IllegalArgumentException.
        savedCartmodel = bundle.get("savedCartmodel") as SavedCartModel?
      } else {
        throw UnsupportedOperationException(SavedCartModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (savedCartmodel == null) {
        throw IllegalArgumentException("Argument \"savedCartmodel\" is marked as non-null but was passed a null value.")
      }
      return SavedCartDetailFragmentArgs(savedCartmodel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SavedCartDetailFragmentArgs {
      // This path has no class loader step; it starts directly with the presence check and
      // otherwise mirrors fromBundle.
      if (!savedStateHandle.contains("savedCartmodel")) {
        throw IllegalArgumentException("Required argument \"savedCartmodel\" is missing and does not have an android:defaultValue")
      }
      val savedCartmodel : SavedCartModel?
      if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java) ||
          Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
        savedCartmodel = savedStateHandle.get<SavedCartModel?>("savedCartmodel")
      } else {
        throw UnsupportedOperationException(SavedCartModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (savedCartmodel == null) {
        throw IllegalArgumentException("Argument \"savedCartmodel\" is marked as non-null but was passed a null value")
      }
      return SavedCartDetailFragmentArgs(savedCartmodel)
    }
  }
}
