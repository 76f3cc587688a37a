/*
 * Carries the cart screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same key names. When a key is absent, both readers fall back to the
 * constructor defaults: an empty string for each string and false for the flag. A key that is
 * present but holds null yields null for either string, while a null flag is rejected.
 */
package com.app.lulu.view.ui.cart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CartFragmentArgs(
  val trackingURL: String? = "",
  val campaignID: String? = "",
  val isFromNotification: Boolean = false
) : NavArgs {
  /**
   * Writes every field, even when null, so fromBundle later finds each key present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("trackingURL", this.trackingURL)
    result.putString("campaignID", this.campaignID)
    result.putBoolean("isFromNotification", this.isFromNotification)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trackingURL", this.trackingURL)
    result.set("campaignID", this.campaignID)
    result.set("isFromNotification", this.isFromNotification)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartFragmentArgs {
      // Sets the loader before any read so that unparcelling uses this app's class loader.
      bundle.classLoader = CartFragmentArgs::class.java.classLoader
      val __trackingURL : String?
      if (bundle.containsKey("trackingURL")) {
        // A present key wins over the default, so putString("trackingURL", null) comes back as
        // null rather than "".
        __trackingURL = bundle.getString("trackingURL")
      } else {
        __trackingURL = ""
      }
      val __campaignID : String?
      if (bundle.containsKey("campaignID")) {
        __campaignID = bundle.getString("campaignID")
      } else {
        __campaignID = ""
      }
      val __isFromNotification : Boolean
      if (bundle.containsKey("isFromNotification")) {
        // A Bundle cannot hand back a null boolean, so no null check is needed here, unlike the
        // SavedStateHandle path.
        __isFromNotification = bundle.getBoolean("isFromNotification")
      } else {
        __isFromNotification = false
      }
      return CartFragmentArgs(__trackingURL, __campaignID, __isFromNotification)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
      val __trackingURL : String?
      if (savedStateHandle.contains("trackingURL")) {
        __trackingURL = savedStateHandle["trackingURL"]
      } else {
        __trackingURL = ""
      }
      val __campaignID : String?
      if (savedStateHandle.contains("campaignID")) {
        __campaignID = savedStateHandle["campaignID"]
      } else {
        __campaignID = ""
      }
      // Nullable because a handle lookup can return null even when the key exists.
      val __isFromNotification : Boolean?
      if (savedStateHandle.contains("isFromNotification")) {
        __isFromNotification = savedStateHandle["isFromNotification"]
        // The strings accept null, but the flag has no null form, so a present key holding null
        // fails instead of defaulting to false.
        if (__isFromNotification == null) {
          throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
        }
      } else {
        __isFromNotification = false
      }
      return CartFragmentArgs(__trackingURL, __campaignID, __isFromNotification)
    }
  }
}
