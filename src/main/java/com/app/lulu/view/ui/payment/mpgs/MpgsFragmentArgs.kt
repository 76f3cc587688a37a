/*
 * Holds the two nullable string arguments of the MPGS payment screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both writers store both keys even when the value is null. Both
 * readers require each key to be present and throw IllegalArgumentException when one is absent. So
 * a value written by toBundle reads back unchanged through fromBundle, null included.
 */
package com.app.lulu.view.ui.payment.mpgs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MpgsFragmentArgs(
  val paymentProvider: String?,
  val guId: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString records the key even for a null value, so fromBundle's containsKey check still
    // passes for a null field.
    result.putString("paymentProvider", this.paymentProvider)
    result.putString("guId", this.guId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Assigning null still creates the entry, so fromSavedStateHandle's contains check succeeds
    // and yields a null field rather than throwing.
    result["paymentProvider"] = this.paymentProvider
    result["guId"] = this.guId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MpgsFragmentArgs {
      // The class loader is set before any read so that values in the bundle can be unparcelled
      // with this app's classes.
      bundle.setClassLoader(MpgsFragmentArgs::class.java.classLoader)
      val __paymentProvider : String?
      if (bundle.containsKey("paymentProvider")) {
        __paymentProvider = bundle.getString("paymentProvider")
      } else {
        throw IllegalArgumentException("Required argument \"paymentProvider\" is missing and does not have an android:defaultValue")
      }
      val __guId : String?
      if (bundle.containsKey("guId")) {
        __guId = bundle.getString("guId")
      } else {
        throw IllegalArgumentException("Required argument \"guId\" is missing and does not have an android:defaultValue")
      }
      return MpgsFragmentArgs(__paymentProvider, __guId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MpgsFragmentArgs {
      val __paymentProvider : String?
      if (savedStateHandle.contains("paymentProvider")) {
        __paymentProvider = savedStateHandle["paymentProvider"]
      } else {
        throw IllegalArgumentException("Required argument \"paymentProvider\" is missing and does not have an android:defaultValue")
      }
      val __guId : String?
      if (savedStateHandle.contains("guId")) {
        __guId = savedStateHandle["guId"]
      } else {
        throw IllegalArgumentException("Required argument \"guId\" is missing and does not have an android:defaultValue")
      }
      return MpgsFragmentArgs(__paymentProvider, __guId)
    }
  }
}
