/*
 * Converts the arguments of the account web view screen between this data class, a Bundle and a
 * SavedStateHandle, in both directions. All four methods use the same keys, "requiredWebView" and
 * "webViewData", so renaming one means changing it everywhere. When reading, requiredWebView must
 * be present and non-null, or an IllegalArgumentException is thrown. webViewData falls back to
 * null when its key is absent.
 */
package com.app.lulu.view.ui.account.webviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountWebViewFragmentArgs(
  val requiredWebView: String,
  val webViewData: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requiredWebView", this.requiredWebView)
    // putString stores the key even when webViewData is null, so fromBundle finds the key and
    // reads back null.
    result.putString("webViewData", this.webViewData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requiredWebView", this.requiredWebView)
    result.set("webViewData", this.webViewData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountWebViewFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = AccountWebViewFragmentArgs::class.java.classLoader
      val __requiredWebView : String?
      if (bundle.containsKey("requiredWebView")) {
        __requiredWebView = bundle.getString("requiredWebView")
        // A key that is present but holds null gets its own error message, separate from the
        // missing-key case below.
        if (__requiredWebView == null) {
          throw IllegalArgumentException("Argument \"requiredWebView\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredWebView\" is missing and does not have an android:defaultValue")
      }
      val __webViewData : String?
      if (bundle.containsKey("webViewData")) {
        __webViewData = bundle.getString("webViewData")
      } else {
        // An absent key gives the same null as the constructor default, so optional data
        // round-trips unchanged.
        __webViewData = null
      }
      return AccountWebViewFragmentArgs(__requiredWebView, __webViewData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountWebViewFragmentArgs {
      val __requiredWebView : String?
      if (savedStateHandle.contains("requiredWebView")) {
        // The value is read through the generic getter and typed as String?, matching what
        // toSavedStateHandle stores.
        __requiredWebView = savedStateHandle["requiredWebView"]
        if (__requiredWebView == null) {
          throw IllegalArgumentException("Argument \"requiredWebView\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredWebView\" is missing and does not have an android:defaultValue")
      }
      val __webViewData : String?
      if (savedStateHandle.contains("webViewData")) {
        __webViewData = savedStateHandle["webViewData"]
      } else {
        __webViewData = null
      }
      return AccountWebViewFragmentArgs(__requiredWebView, __webViewData)
    }
  }
}
