/*
 * Converts the four navigation arguments of the tap-pay web view screen between a typed value and
 * either a Bundle or a SavedStateHandle. The writers store each property under a key equal to its
 * name, and the readers look up those same keys. The key strings must therefore stay identical on
 * both sides. transactionUrl, redirectionUrl and from are required: the readers throw
 * IllegalArgumentException when any of them is absent or null. verifyId is optional and falls back
 * to null.
 */
package com.app.lulu.view.ui.payment.tap_pay_web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TapPayWebViewFragmentArgs(
  val transactionUrl: String,
  val redirectionUrl: String,
  val from: String,
  val verifyId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionUrl", this.transactionUrl)
    result.putString("redirectionUrl", this.redirectionUrl)
    result.putString("from", this.from)
    // verifyId is written even when it is null, so the key is always present in the result, and
    // fromBundle reads it back as null.
    result.putString("verifyId", this.verifyId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionUrl", this.transactionUrl)
    result.set("redirectionUrl", this.redirectionUrl)
    result.set("from", this.from)
    result.set("verifyId", this.verifyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TapPayWebViewFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read out of
      // it.
      bundle.classLoader = TapPayWebViewFragmentArgs::class.java.classLoader
      val __transactionUrl : String?
      if (bundle.containsKey("transactionUrl")) {
        __transactionUrl = bundle.getString("transactionUrl")
        if (__transactionUrl == null) {
          throw IllegalArgumentException("Argument \"transactionUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionUrl\" is missing and does not have an android:defaultValue")
      }
      val __redirectionUrl : String?
      if (bundle.containsKey("redirectionUrl")) {
        __redirectionUrl = bundle.getString("redirectionUrl")
        if (__redirectionUrl == null) {
          throw IllegalArgumentException("Argument \"redirectionUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"redirectionUrl\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      val __verifyId : String?
      if (bundle.containsKey("verifyId")) {
        __verifyId = bundle.getString("verifyId")
      } else {
        __verifyId = null
      }
      return TapPayWebViewFragmentArgs(__transactionUrl, __redirectionUrl, __from, __verifyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TapPayWebViewFragmentArgs {
      val __transactionUrl : String?
      if (savedStateHandle.contains("transactionUrl")) {
        __transactionUrl = savedStateHandle["transactionUrl"]
        if (__transactionUrl == null) {
          throw IllegalArgumentException("Argument \"transactionUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionUrl\" is missing and does not have an android:defaultValue")
      }
      val __redirectionUrl : String?
      if (savedStateHandle.contains("redirectionUrl")) {
        __redirectionUrl = savedStateHandle["redirectionUrl"]
        if (__redirectionUrl == null) {
          throw IllegalArgumentException("Argument \"redirectionUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"redirectionUrl\" is missing and does not have an android:defaultValue")
      }
      val __from : String?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle["from"]
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
      }
      val __verifyId : String?
      if (savedStateHandle.contains("verifyId")) {
        __verifyId = savedStateHandle["verifyId"]
      } else {
        __verifyId = null
      }
      return TapPayWebViewFragmentArgs(__transactionUrl, __redirectionUrl, __from, __verifyId)
    }
  }
}
