/*
 * Carries the gift card screen's one optional argument, trackingURL, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "trackingURL". Both readers fall back to "" only when
 * the key is absent; a key that is present with a null value yields null.
 */
package com.app.lulu.view.ui.gift_cards

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardFragmentArgs(
  val trackingURL: String? = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("trackingURL", this.trackingURL)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trackingURL", this.trackingURL)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardFragmentArgs {
      // Sets the class loader so that the bundle's contents unparcel with this app's class loader.
      bundle.setClassLoader(GiftCardFragmentArgs::class.java.classLoader)
      val __trackingURL : String?
      if (bundle.containsKey("trackingURL")) {
        __trackingURL = bundle.getString("trackingURL")
      } else {
        __trackingURL = ""
      }
      return GiftCardFragmentArgs(__trackingURL)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardFragmentArgs {
      val __trackingURL : String?
      if (savedStateHandle.contains("trackingURL")) {
        __trackingURL = savedStateHandle["trackingURL"]
      } else {
        __trackingURL = ""
      }
      return GiftCardFragmentArgs(__trackingURL)
    }
  }
}
