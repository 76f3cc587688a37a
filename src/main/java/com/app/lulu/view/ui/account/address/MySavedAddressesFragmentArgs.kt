/*
 * Holds the single navigation argument requiredAddress and converts it to and from a Bundle or
 * SavedStateHandle under one key. Both readers require the key to be present, but they accept a
 * null value.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MySavedAddressesFragmentArgs(
  public val requiredAddress: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requiredAddress", this.requiredAddress)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requiredAddress", this.requiredAddress)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MySavedAddressesFragmentArgs {
      // The class loader is set before any value is read.
      bundle.setClassLoader(MySavedAddressesFragmentArgs::class.java.classLoader)
      // If the key is present with a null value, the result is a null requiredAddress. If the key
      // is absent, an exception is thrown, so a missing argument fails at once.
      val __requiredAddress : String?
      if (bundle.containsKey("requiredAddress")) {
        __requiredAddress = bundle.getString("requiredAddress")
      } else {
        throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
      }
      return MySavedAddressesFragmentArgs(__requiredAddress)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MySavedAddressesFragmentArgs {
      // Same rule as fromBundle: the key must exist, but its value may be null.
      val __requiredAddress : String?
      if (savedStateHandle.contains("requiredAddress")) {
        __requiredAddress = savedStateHandle["requiredAddress"]
      } else {
        throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
      }
      return MySavedAddressesFragmentArgs(__requiredAddress)
    }
  }
}
