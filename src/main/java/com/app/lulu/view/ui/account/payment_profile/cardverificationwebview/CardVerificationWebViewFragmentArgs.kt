/*
 * Carries the three nullable string arguments of the card verification web view screen through
 * navigation, converting them to and from a Bundle and a SavedStateHandle under the same three
 * string keys. toBundle is read back by fromBundle, and toSavedStateHandle by
 * fromSavedStateHandle. Each reader demands that every key be present, though its value may be
 * null. The writers and readers must keep the key names in step, or reading throws.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardVerificationWebViewFragmentArgs(
  val htmlContent: String?,
  val cyberSourcePost: String?,
  val postUrl: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null field is still stored under its key, so fromBundle later finds the key and yields
    // null rather than throwing.
    result.putString("htmlContent", this.htmlContent)
    result.putString("cyberSourcePost", this.cyberSourcePost)
    result.putString("postUrl", this.postUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("htmlContent", this.htmlContent)
    result.set("cyberSourcePost", this.cyberSourcePost)
    result.set("postUrl", this.postUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardVerificationWebViewFragmentArgs {
      // Sets the loader the bundle uses when it unpacks its contents, before the first read.
      bundle.setClassLoader(CardVerificationWebViewFragmentArgs::class.java.classLoader)
      val __htmlContent : String?
      if (bundle.containsKey("htmlContent")) {
        __htmlContent = bundle.getString("htmlContent")
      } else {
        throw IllegalArgumentException("Required argument \"htmlContent\" is missing and does not have an android:defaultValue")
      }
      val __cyberSourcePost : String?
      if (bundle.containsKey("cyberSourcePost")) {
        __cyberSourcePost = bundle.getString("cyberSourcePost")
      } else {
        throw IllegalArgumentException("Required argument \"cyberSourcePost\" is missing and does not have an android:defaultValue")
      }
      val __postUrl : String?
      if (bundle.containsKey("postUrl")) {
        __postUrl = bundle.getString("postUrl")
      } else {
        throw IllegalArgumentException("Required argument \"postUrl\" is missing and does not have an android:defaultValue")
      }
      return CardVerificationWebViewFragmentArgs(__htmlContent, __cyberSourcePost, __postUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardVerificationWebViewFragmentArgs {
      // Applies the same presence checks as fromBundle, here against a SavedStateHandle such as
      // one filled by toSavedStateHandle.
      val __htmlContent : String?
      if (savedStateHandle.contains("htmlContent")) {
        __htmlContent = savedStateHandle.get<String?>("htmlContent")
      } else {
        throw IllegalArgumentException("Required argument \"htmlContent\" is missing and does not have an android:defaultValue")
      }
      val __cyberSourcePost : String?
      if (savedStateHandle.contains("cyberSourcePost")) {
        __cyberSourcePost = savedStateHandle.get<String?>("cyberSourcePost")
      } else {
        throw IllegalArgumentException("Required argument \"cyberSourcePost\" is missing and does not have an android:defaultValue")
      }
      val __postUrl : String?
      if (savedStateHandle.contains("postUrl")) {
        __postUrl = savedStateHandle.get<String?>("postUrl")
      } else {
        throw IllegalArgumentException("Required argument \"postUrl\" is missing and does not have an android:defaultValue")
      }
      return CardVerificationWebViewFragmentArgs(__htmlContent, __cyberSourcePost, __postUrl)
    }
  }
}
