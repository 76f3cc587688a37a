/*
 * Holds the orderType navigation argument for the my-orders screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "orderType". Both readers fall back to "OPEN_ORDERS"
 * when the key is missing. They throw IllegalArgumentException when the key is present with a null
 * value, so a constructed instance never holds null.
 */
package com.app.lulu.view.ui.orders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyOrdersFragmentArgs(
  val orderType: String = "OPEN_ORDERS",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderType", this.orderType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderType", this.orderType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyOrdersFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(MyOrdersFragmentArgs::class.java.classLoader)
      val __orderType : String?
      if (bundle.containsKey("orderType")) {
        __orderType = bundle.getString("orderType")
        if (__orderType == null) {
          throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __orderType = "OPEN_ORDERS"
      }
      return MyOrdersFragmentArgs(__orderType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyOrdersFragmentArgs {
      val __orderType : String?
      if (savedStateHandle.contains("orderType")) {
        // This check mirrors the Bundle path, so both sources give the same result for a missing
        // key and for a key stored as null.
        __orderType = savedStateHandle["orderType"]
        if (__orderType == null) {
          throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value")
        }
      } else {
        __orderType = "OPEN_ORDERS"
      }
      return MyOrdersFragmentArgs(__orderType)
    }
  }
}
