/*
 * Carries the single sellWithUsUrl argument into and out of navigation by converting it to and
 * from a Bundle or a SavedStateHandle under the same key. The to-methods write the value even when
 * it is null, and the from-methods read it back, so a round trip rebuilds an equal instance. The
 * readers check only that the key is present, not that its value is non-null.
 */
package com.app.lulu.view.ui.seller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SellWithUsWebViewFragmentArgs(
  val sellWithUsUrl: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sellWithUsUrl", this.sellWithUsUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sellWithUsUrl", this.sellWithUsUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellWithUsWebViewFragmentArgs {
      // The bundle is given this class's class loader before anything is read from it.
      bundle.classLoader = SellWithUsWebViewFragmentArgs::class.java.classLoader
      val __sellWithUsUrl : String?
      if (bundle.containsKey("sellWithUsUrl")) {
        __sellWithUsUrl = bundle.getString("sellWithUsUrl")
      } else {
        throw IllegalArgumentException("Required argument \"sellWithUsUrl\" is missing and does not have an android:defaultValue")
      }
      return SellWithUsWebViewFragmentArgs(__sellWithUsUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SellWithUsWebViewFragmentArgs {
      val __sellWithUsUrl : String?
      if (savedStateHandle.contains("sellWithUsUrl")) {
        __sellWithUsUrl = savedStateHandle["sellWithUsUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"sellWithUsUrl\" is missing and does not have an android:defaultValue")
      }
      return SellWithUsWebViewFragmentArgs(__sellWithUsUrl)
    }
  }
}
