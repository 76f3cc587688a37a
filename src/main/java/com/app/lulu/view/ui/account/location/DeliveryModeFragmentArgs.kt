/*
 * Carries the delivery-mode screen's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle. fromFragment is required even though it is nullable: its key must be present,
 * but the stored value may be null. isBackArrow falls back to true when its key is missing. The
 * writing and reading methods use the same key strings, so a round trip yields an equal object.
 */
package com.app.lulu.view.ui.account.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryModeFragmentArgs(
  val fromFragment: String?,
  val isBackArrow: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromFragment", this.fromFragment)
    result.putBoolean("isBackArrow", this.isBackArrow)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFragment", this.fromFragment)
    result.set("isBackArrow", this.isBackArrow)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryModeFragmentArgs {
      // The class loader is set before any value is read, so that unparcelling the bundle can
      // resolve this app's classes.
      bundle.setClassLoader(DeliveryModeFragmentArgs::class.java.classLoader)
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      val __isBackArrow : Boolean
      // getBoolean returns false for a missing key, so this explicit check is what makes the
      // default true instead.
      if (bundle.containsKey("isBackArrow")) {
        __isBackArrow = bundle.getBoolean("isBackArrow")
      } else {
        __isBackArrow = true
      }
      return DeliveryModeFragmentArgs(__fromFragment, __isBackArrow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryModeFragmentArgs {
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      // The value is read as Boolean? because a SavedStateHandle can hold null under the key. A
      // stored null is rejected with an exception rather than falling back to true as a missing
      // key does.
      val __isBackArrow : Boolean?
      if (savedStateHandle.contains("isBackArrow")) {
        __isBackArrow = savedStateHandle["isBackArrow"]
        if (__isBackArrow == null) {
          throw IllegalArgumentException("Argument \"isBackArrow\" of type boolean does not support null values")
        }
      } else {
        __isBackArrow = true
      }
      return DeliveryModeFragmentArgs(__fromFragment, __isBackArrow)
    }
  }
}
