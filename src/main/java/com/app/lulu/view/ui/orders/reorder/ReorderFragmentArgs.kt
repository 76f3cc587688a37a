/*
 * Carries the array of products to the reorder screen as a navigation argument, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "productList". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. putParcelableArray accepts the
 * array directly, which requires ProductsModel to be Parcelable.
 */
package com.app.lulu.view.ui.orders.reorder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.orders.products.ProductsModel

data class ReorderFragmentArgs(
  val productList: Array<ProductsModel>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("productList", this.productList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productList", this.productList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReorderFragmentArgs {
      // Sets the class loader so the Bundle can unparcel ProductsModel entries, which are app
      // classes rather than framework classes.
      bundle.setClassLoader(ReorderFragmentArgs::class.java.classLoader)
      val __productList : Array<ProductsModel>?
      if (bundle.containsKey("productList")) {
        // getParcelableArray returns Array<Parcelable>, so each element is cast into a new typed
        // array; an element of another type throws ClassCastException.
        val __array = bundle.getParcelableArray("productList")
        if (__array != null) {
          __productList = Array<ProductsModel>(__array.size) { __array[it] as ProductsModel }
        } else  {
          __productList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"productList\" is missing and does not have an android:defaultValue")
      }
      // This is reached when the key is present but holds null; an empty array passes and yields
      // zero products.
      if (__productList == null) {
        throw IllegalArgumentException("Argument \"productList\" is marked as non-null but was passed a null value.")
      }
      return ReorderFragmentArgs(__productList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReorderFragmentArgs {
      val __productList : Array<ProductsModel>?
      if (savedStateHandle.contains("productList")) {
        // The handle returns what was stored under the key, and it is copied element by element
        // the same way as in fromBundle.
        val __array = savedStateHandle.get<Array<Parcelable>>("productList")
        if (__array != null) {
          __productList = Array<ProductsModel>(__array.size) { __array[it] as ProductsModel }
        } else  {
          __productList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"productList\" is missing and does not have an android:defaultValue")
      }
      if (__productList == null) {
        throw IllegalArgumentException("Argument \"productList\" is marked as non-null but was passed a null value")
      }
      return ReorderFragmentArgs(__productList)
    }
  }
}
