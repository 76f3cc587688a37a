/*
 * Holds the one guId argument for the payment offers screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "guId". Both readers require the key to be present, but its
 * value may be null.
 */
package com.app.lulu.view.ui.payment.offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentOffersFragmentArgs(
  val guId: String?
) : NavArgs {
  fun toBundle(): Bundle {
      val result = Bundle()
    result.putString("guId", this.guId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
    result.set("guId", this.guId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentOffersFragmentArgs {
      // The class loader is set before containsKey, so the bundle unpacks its contents with this
      // class's loader.
      bundle.classLoader = PaymentOffersFragmentArgs::class.java.classLoader
        val guId : String?
      if (bundle.containsKey("guId")) {
        guId = bundle.getString("guId")
      } else {
        throw IllegalArgumentException("Required argument \"guId\" is missing and does not have an android:defaultValue")
      }
      // A key that holds null gives guId = null, and only a missing key throws. So anything
      // written by toBundle always reads back.
      return PaymentOffersFragmentArgs(guId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentOffersFragmentArgs {
        val guId : String?
      if (savedStateHandle.contains("guId")) {
        guId = savedStateHandle["guId"]
      } else {
        throw IllegalArgumentException("Required argument \"guId\" is missing and does not have an android:defaultValue")
      }
      return PaymentOffersFragmentArgs(guId)
    }
  }
}
