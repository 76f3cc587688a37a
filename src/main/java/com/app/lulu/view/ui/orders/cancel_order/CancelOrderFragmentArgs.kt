/*
 * Carries the cancel-order screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "orderId" and "fromOrderConfirmation". The
 * to-methods write both values unconditionally. The from-methods require both keys and a non-null
 * orderId, and throw IllegalArgumentException otherwise, so both ends must agree on these key
 * names.
 */
package com.app.lulu.view.ui.orders.cancel_order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CancelOrderFragmentArgs(
  val orderId: String,
  val fromOrderConfirmation: Boolean
) : NavArgs
{
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putBoolean("fromOrderConfirmation", this.fromOrderConfirmation)
    return result
  }

  // Writes the same key-value pairs as toBundle, for readers that take arguments from a
  // SavedStateHandle.
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["orderId"] = this.orderId
    result["fromOrderConfirmation"] = this.fromOrderConfirmation
    return result
  }

  companion object {
    @JvmStatic
    
    fun fromBundle(bundle: Bundle): CancelOrderFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = CancelOrderFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __fromOrderConfirmation : Boolean
      if (bundle.containsKey("fromOrderConfirmation")) {
        // getBoolean never returns null, so this path needs no null check, unlike the
        // SavedStateHandle one.
        __fromOrderConfirmation = bundle.getBoolean("fromOrderConfirmation")
      } else {
        throw IllegalArgumentException("Required argument \"fromOrderConfirmation\" is missing and does not have an android:defaultValue")
      }
      return CancelOrderFragmentArgs(__orderId, __fromOrderConfirmation)
    }

    @JvmStatic
    
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancelOrderFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because a SavedStateHandle can hold null under a key, and a present key
      // with a null value is rejected below.
      val __fromOrderConfirmation : Boolean?
      if (savedStateHandle.contains("fromOrderConfirmation")) {
        __fromOrderConfirmation = savedStateHandle["fromOrderConfirmation"]
        if (__fromOrderConfirmation == null) {
          throw IllegalArgumentException("Argument \"fromOrderConfirmation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromOrderConfirmation\" is missing and does not have an android:defaultValue")
      }
      return CancelOrderFragmentArgs(__orderId, __fromOrderConfirmation)
    }
  }
}
