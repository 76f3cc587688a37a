/*
 * Carries the optional array of already-applied voucher codes into the coupon screen as navigation
 * arguments. The toBundle/fromBundle and toSavedStateHandle/fromSavedStateHandle pairs write and
 * read the same "appliedVouchers" key, so each pair restores the array it stored. A missing key
 * yields null rather than an empty array.
 */
package com.app.lulu.view.ui.coupon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplyCouponFragmentArgs(
  val appliedVouchers: Array<String>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("appliedVouchers", this.appliedVouchers)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appliedVouchers", this.appliedVouchers)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplyCouponFragmentArgs {
      // The class loader is set before any read, so stored values are unmarshalled with this
      // class's loader.
      bundle.setClassLoader(ApplyCouponFragmentArgs::class.java.classLoader)
      val __appliedVouchers : Array<String>?
      if (bundle.containsKey("appliedVouchers")) {
        __appliedVouchers = bundle.getStringArray("appliedVouchers")
      } else {
        __appliedVouchers = null
      }
      return ApplyCouponFragmentArgs(__appliedVouchers)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplyCouponFragmentArgs {
      val __appliedVouchers : Array<String>?
      if (savedStateHandle.contains("appliedVouchers")) {
        __appliedVouchers = savedStateHandle["appliedVouchers"]
      } else {
        __appliedVouchers = null
      }
      return ApplyCouponFragmentArgs(__appliedVouchers)
    }
  }
}
