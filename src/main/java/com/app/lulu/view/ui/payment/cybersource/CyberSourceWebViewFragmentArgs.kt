/*
 * Holds the destination's three string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same three keys. The readers fall back to an empty string only when a
 * key is absent. A key that is present with a null value stays null. Writing with toBundle and
 * then reading with fromBundle returns equal values.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CyberSourceWebViewFragmentArgs(
  public val htmlContent: String? = "",
  public val cyberSourcePost: String? = "",
  public val postUrl: String? = "",
) : NavArgs {
  /**
   * The keys here match the ones the sending action writes, so either Bundle can be read by
   * fromBundle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("htmlContent", this.htmlContent)
    result.putString("cyberSourcePost", this.cyberSourcePost)
    result.putString("postUrl", this.postUrl)
    return result
  }

  /**
   * Stores the same keys in a SavedStateHandle so fromSavedStateHandle can read them back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("htmlContent", this.htmlContent)
    result.set("cyberSourcePost", this.cyberSourcePost)
    result.set("postUrl", this.postUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CyberSourceWebViewFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = CyberSourceWebViewFragmentArgs::class.java.classLoader
      val __htmlContent : String?
      if (bundle.containsKey("htmlContent")) {
        __htmlContent = bundle.getString("htmlContent")
      } else {
        // The default applies only here, where the key is missing, so it matches the constructor's
        // default.
        __htmlContent = ""
      }
      val __cyberSourcePost : String?
      if (bundle.containsKey("cyberSourcePost")) {
        __cyberSourcePost = bundle.getString("cyberSourcePost")
      } else {
        __cyberSourcePost = ""
      }
      val __postUrl : String?
      if (bundle.containsKey("postUrl")) {
        __postUrl = bundle.getString("postUrl")
      } else {
        __postUrl = ""
      }
      return CyberSourceWebViewFragmentArgs(__htmlContent, __cyberSourcePost, __postUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CyberSourceWebViewFragmentArgs {
      val __htmlContent : String?
      if (savedStateHandle.contains("htmlContent")) {
        __htmlContent = savedStateHandle["htmlContent"]
      } else {
        __htmlContent = ""
      }
      val __cyberSourcePost : String?
      if (savedStateHandle.contains("cyberSourcePost")) {
        __cyberSourcePost = savedStateHandle["cyberSourcePost"]
      } else {
        __cyberSourcePost = ""
      }
      val __postUrl : String?
      if (savedStateHandle.contains("postUrl")) {
        __postUrl = savedStateHandle["postUrl"]
      } else {
        __postUrl = ""
      }
      return CyberSourceWebViewFragmentArgs(__htmlContent, __cyberSourcePost, __postUrl)
    }
  }
}
