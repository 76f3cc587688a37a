/*
 * Carries the arguments of the offers-dynamic destination and converts them to and from a Bundle
 * or a SavedStateHandle under the keys uid, trackingURL, campaignID and isFromNotification.
 * toBundle and toSavedStateHandle write every field, and fromBundle and fromSavedStateHandle read
 * them back. The readers require uid to be present and non-null, and fall back to an empty string
 * or false when any other key is absent. Key strings in the writers and readers must match
 * exactly, or values are silently replaced by defaults.
 */
package com.app.lulu.view.ui.offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OffersDynamicFragmentArgs(
  val uid: String,
  val trackingURL: String? = "",
  val campaignID: String? = "",
  val isFromNotification: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uid", this.uid)
    result.putString("trackingURL", this.trackingURL)
    result.putString("campaignID", this.campaignID)
    result.putBoolean("isFromNotification", this.isFromNotification)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uid", this.uid)
    result.set("trackingURL", this.trackingURL)
    result.set("campaignID", this.campaignID)
    result.set("isFromNotification", this.isFromNotification)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OffersDynamicFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so
      // parcelled contents are unmarshalled with the app's classes.
      bundle.setClassLoader(OffersDynamicFragmentArgs::class.java.classLoader)
      // uid is the only required key: both a missing key and a key stored with a null value throw
      // IllegalArgumentException.
      val __uid : String?
      if (bundle.containsKey("uid")) {
        __uid = bundle.getString("uid")
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      // The empty-string default applies only when the key is absent; a key present with a null
      // value yields null. For example, toBundle with trackingURL = null round-trips as null, not
      // "".
      val __trackingURL : String?
      if (bundle.containsKey("trackingURL")) {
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
        // getBoolean returns false for a value of another type, so a malformed entry reads the
        // same as an absent one.
        __isFromNotification = bundle.getBoolean("isFromNotification")
      } else {
        __isFromNotification = false
      }
      return OffersDynamicFragmentArgs(__uid, __trackingURL, __campaignID, __isFromNotification)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersDynamicFragmentArgs {
      val __uid : String?
      if (savedStateHandle.contains("uid")) {
        __uid = savedStateHandle["uid"]
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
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
      // Unlike the Bundle path, the handle can hold a stored null for this key, so a null boolean
      // is rejected here instead of becoming false.
      val __isFromNotification : Boolean?
      if (savedStateHandle.contains("isFromNotification")) {
        __isFromNotification = savedStateHandle["isFromNotification"]
        if (__isFromNotification == null) {
          throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
        }
      } else {
        __isFromNotification = false
      }
      return OffersDynamicFragmentArgs(__uid, __trackingURL, __campaignID,
          __isFromNotification)
    }
  }
}
