/*
 * Carries one navigation argument, title, which defaults to an empty string, between this type and
 * a Bundle or a SavedStateHandle under the key "title".
 */
package com.app.lulu.view.ui.rentadex_catalog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RentadexCatalogFragmentArgs(
  val title: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentadexCatalogFragmentArgs {
      // Setting the class loader first lets the bundle unpack its stored values with this app's
      // classes.
      bundle.classLoader = RentadexCatalogFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null is rejected here; only an absent key falls back to
        // the empty default.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      return RentadexCatalogFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentadexCatalogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Same rule as fromBundle: a missing title gives an empty string, while a stored null
        // throws.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return RentadexCatalogFragmentArgs(__title)
    }
  }
}
