/*
 * Wraps the one navigation argument, a nullable string keyed "fromFragment", and converts it to
 * and from a Bundle or a SavedStateHandle. Reading needs the key to be present, but its value may
 * be null, so toBundle and fromBundle round-trip the same value, null included.
 */
package com.app.lulu.view.ui.barcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BarCodeFragmentArgs(
  public val fromFragment: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromFragment", this.fromFragment)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFragment", this.fromFragment)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): BarCodeFragmentArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this app's
      // class loader.
      bundle.setClassLoader(BarCodeFragmentArgs::class.java.classLoader)
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      return BarCodeFragmentArgs(__fromFragment)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BarCodeFragmentArgs {
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      return BarCodeFragmentArgs(__fromFragment)
    }
  }
}
