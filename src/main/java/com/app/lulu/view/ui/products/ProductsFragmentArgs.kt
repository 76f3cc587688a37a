/*
 * Holds the products screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using fixed string keys. The readers must use the same keys the writers set.
 * productsList is the only required argument: both readers throw IllegalArgumentException when its
 * key is missing or holds null. Every other key falls back to the constructor default, an empty
 * string or false, only when the key is absent. A key that is present but holds null gives null
 * for the string fields.
 */
package com.app.lulu.view.ui.products

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.orders.products.ProductsModel

/**
 * productsList is an Array, so the data class's equals and hashCode compare it by reference. Two
 * instances holding equal products in different arrays are therefore unequal.
 */
data class ProductsFragmentArgs(
  val productsList: Array<ProductsModel>,
  val shopName: String? = "",
  val consignmentCode: String? = "",
  val documentName: String? = "",
  val documentCode: String? = "",
  val canEvaluate: Boolean = false,
  val deliveryMethod: String? = "",
  val totalPrice: String? = "",
  val fromFragment: String? = "",
  val base64String: String? = "",
  val fileName: String? = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Stores the products as a Parcelable array; fromBundle casts each element back to
    // ProductsModel.
    result.putParcelableArray("productsList", this.productsList as Array<out Parcelable>)
    // A null field is still written under its key, so fromBundle reads it back as null rather than
    // the empty-string default.
    result.putString("shopName", this.shopName)
    result.putString("consignmentCode", this.consignmentCode)
    result.putString("documentName", this.documentName)
    result.putString("documentCode", this.documentCode)
    result.putBoolean("canEvaluate", this.canEvaluate)
    result.putString("deliveryMethod", this.deliveryMethod)
    result.putString("totalPrice", this.totalPrice)
    result.putString("fromFragment", this.fromFragment)
    result.putString("base64String", this.base64String)
    result.putString("fileName", this.fileName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the array itself under the key; fromSavedStateHandle reads it back as
    // Array<Parcelable>.
    result["productsList"] = this.productsList
    result["shopName"] = this.shopName
    result["consignmentCode"] = this.consignmentCode
    result["documentName"] = this.documentName
    result["documentCode"] = this.documentCode
    result["canEvaluate"] = this.canEvaluate
    result["deliveryMethod"] = this.deliveryMethod
    result["totalPrice"] = this.totalPrice
    result["fromFragment"] = this.fromFragment
    result["base64String"] = this.base64String
    result["fileName"] = this.fileName
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
      // Sets the class loader before any read so the Bundle can rebuild the ProductsModel elements
      // of the Parcelable array.
      bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
      val __productsList : Array<ProductsModel>?
      if (bundle.containsKey("productsList")) {
        val __array = bundle.getParcelableArray("productsList")
        if (__array != null) {
          // Each element is cast one by one, and a non-ProductsModel element throws
          // ClassCastException; three stored parcelables give a new array of three models.
          __productsList = __array.map { it as ProductsModel }.toTypedArray()
        } else {
          __productsList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"productsList\" is missing and does not have an android:defaultValue")
      }
      if (__productsList == null) {
        throw IllegalArgumentException("Argument \"productsList\" is marked as non-null but was passed a null value.")
      }
      val __shopName : String?
      if (bundle.containsKey("shopName")) {
        // Example: if toBundle wrote a null shopName, containsKey is true and the result is null,
        // not "".
        __shopName = bundle.getString("shopName")
      } else {
        __shopName = ""
      }
      val __consignmentCode : String?
      if (bundle.containsKey("consignmentCode")) {
        __consignmentCode = bundle.getString("consignmentCode")
      } else {
        __consignmentCode = ""
      }
      val __documentName : String?
      if (bundle.containsKey("documentName")) {
        __documentName = bundle.getString("documentName")
      } else {
        __documentName = ""
      }
      val __documentCode : String?
      if (bundle.containsKey("documentCode")) {
        __documentCode = bundle.getString("documentCode")
      } else {
        __documentCode = ""
      }
      val __canEvaluate : Boolean
      if (bundle.containsKey("canEvaluate")) {
        // Bundle returns false here when the stored value is missing or is not a Boolean.
        __canEvaluate = bundle.getBoolean("canEvaluate")
      } else {
        __canEvaluate = false
      }
      val __deliveryMethod : String?
      if (bundle.containsKey("deliveryMethod")) {
        __deliveryMethod = bundle.getString("deliveryMethod")
      } else {
        __deliveryMethod = ""
      }
      val __totalPrice : String?
      if (bundle.containsKey("totalPrice")) {
        __totalPrice = bundle.getString("totalPrice")
      } else {
        __totalPrice = ""
      }
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        __fromFragment = ""
      }
      val __base64String : String?
      if (bundle.containsKey("base64String")) {
        __base64String = bundle.getString("base64String")
      } else {
        __base64String = ""
      }
      val __fileName : String?
      if (bundle.containsKey("fileName")) {
        __fileName = bundle.getString("fileName")
      } else {
        __fileName = ""
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // list.
      return ProductsFragmentArgs(__productsList, __shopName, __consignmentCode, __documentName,
          __documentCode, __canEvaluate, __deliveryMethod, __totalPrice, __fromFragment,
          __base64String, __fileName)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsFragmentArgs {
      val __productsList : Array<ProductsModel>?
      if (savedStateHandle.contains("productsList")) {
        // This read is an unchecked typed get; the next lines check each element's type.
        val __array = savedStateHandle.get<Array<Parcelable>?>("productsList")
        if (__array != null) {
          // Same element check as fromBundle: any element that is not a ProductsModel throws
          // ClassCastException.
          __productsList = __array.map { it as ProductsModel }.toTypedArray()
        } else {
          __productsList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"productsList\" is missing and does not have an android:defaultValue")
      }
      if (__productsList == null) {
        throw IllegalArgumentException("Argument \"productsList\" is marked as non-null but was passed a null value")
      }
      val __shopName : String?
      if (savedStateHandle.contains("shopName")) {
        __shopName = savedStateHandle["shopName"]
      } else {
        __shopName = ""
      }
      val __consignmentCode : String?
      if (savedStateHandle.contains("consignmentCode")) {
        __consignmentCode = savedStateHandle["consignmentCode"]
      } else {
        __consignmentCode = ""
      }
      val __documentName : String?
      if (savedStateHandle.contains("documentName")) {
        __documentName = savedStateHandle["documentName"]
      } else {
        __documentName = ""
      }
      val __documentCode : String?
      if (savedStateHandle.contains("documentCode")) {
        __documentCode = savedStateHandle["documentCode"]
      } else {
        __documentCode = ""
      }
      // Nullable here, unlike in fromBundle, because the handle can hold an explicit null; that
      // case throws instead of falling back to false.
      val __canEvaluate : Boolean?
      if (savedStateHandle.contains("canEvaluate")) {
        __canEvaluate = savedStateHandle["canEvaluate"]
        if (__canEvaluate == null) {
          throw IllegalArgumentException("Argument \"canEvaluate\" of type boolean does not support null values")
        }
      } else {
        // false is used only when the key is absent, which matches the constructor default.
        __canEvaluate = false
      }
      val __deliveryMethod : String?
      if (savedStateHandle.contains("deliveryMethod")) {
        __deliveryMethod = savedStateHandle["deliveryMethod"]
      } else {
        __deliveryMethod = ""
      }
      val __totalPrice : String?
      if (savedStateHandle.contains("totalPrice")) {
        __totalPrice = savedStateHandle["totalPrice"]
      } else {
        __totalPrice = ""
      }
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        __fromFragment = ""
      }
      val __base64String : String?
      if (savedStateHandle.contains("base64String")) {
        __base64String = savedStateHandle["base64String"]
      } else {
        __base64String = ""
      }
      val __fileName : String?
      if (savedStateHandle.contains("fileName")) {
        __fileName = savedStateHandle["fileName"]
      } else {
        __fileName = ""
      }
      // Same positional order as fromBundle; a field added to the class must be added in both
      // readers and both writers.
      return ProductsFragmentArgs(__productsList, __shopName, __consignmentCode, __documentName,
          __documentCode, __canEvaluate, __deliveryMethod, __totalPrice, __fromFragment,
          __base64String, __fileName)
    }
  }
}
