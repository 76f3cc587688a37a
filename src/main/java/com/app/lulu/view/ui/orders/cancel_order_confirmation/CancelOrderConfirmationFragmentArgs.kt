/*
 * Holds the confirmation screen's single boolean argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "fromOrderConfirmation". The argument is required and has no
 * default, so both factory functions throw IllegalArgumentException when the key is absent.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CancelOrderConfirmationFragmentArgs(
  val fromOrderConfirmation: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromOrderConfirmation", this.fromOrderConfirmation)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromOrderConfirmation", this.fromOrderConfirmation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CancelOrderConfirmationFragmentArgs {
      // Setting the class loader lets the Bundle unparcel its contents with this class's loader
      // before it is read.
      bundle.setClassLoader(CancelOrderConfirmationFragmentArgs::class.java.classLoader)
      val __fromOrderConfirmation : Boolean
      if (bundle.containsKey("fromOrderConfirmation")) {
        __fromOrderConfirmation = bundle.getBoolean("fromOrderConfirmation")
      } else {
        throw IllegalArgumentException("Required argument \"fromOrderConfirmation\" is missing and does not have an android:defaultValue")
      }
      return CancelOrderConfirmationFragmentArgs(__fromOrderConfirmation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CancelOrderConfirmationFragmentArgs {
      val __fromOrderConfirmation : Boolean?
      if (savedStateHandle.contains("fromOrderConfirmation")) {
        __fromOrderConfirmation = savedStateHandle["fromOrderConfirmation"]
        // A SavedStateHandle can hold null under a present key, but a primitive boolean cannot be
        // null. That case is rejected rather than silently defaulted.
        if (__fromOrderConfirmation == null) {
          throw IllegalArgumentException("Argument \"fromOrderConfirmation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromOrderConfirmation\" is missing and does not have an android:defaultValue")
      }
      return CancelOrderConfirmationFragmentArgs(__fromOrderConfirmation)
    }
  }
}
