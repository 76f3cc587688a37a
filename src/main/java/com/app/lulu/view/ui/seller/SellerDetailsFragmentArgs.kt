/*
 * Packs the shopId argument into a Bundle or a SavedStateHandle and rebuilds it from either one,
 * always under the key shopId.
 */
package com.app.lulu.view.ui.seller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SellerDetailsFragmentArgs(
  val shopId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shopId", this.shopId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shopId", this.shopId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellerDetailsFragmentArgs {
      // Assigns this class's class loader to the bundle before reading from it.
      bundle.classLoader = SellerDetailsFragmentArgs::class.java.classLoader
      val __shopId : String?
      if (bundle.containsKey("shopId")) {
        __shopId = bundle.getString("shopId")
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return SellerDetailsFragmentArgs(__shopId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerDetailsFragmentArgs {
      val __shopId : String?
      if (savedStateHandle.contains("shopId")) {
        __shopId = savedStateHandle["shopId"]
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return SellerDetailsFragmentArgs(__shopId)
    }
  }
}
