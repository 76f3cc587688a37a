/*
 * Carries the one required ProductsModel argument of the add-review screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "product". The two writers store it as
 * Parcelable or Serializable, chosen at runtime by which interface ProductsModel implements, and
 * throw UnsupportedOperationException when it implements neither. The two companion readers reject
 * a missing key or a stored null with IllegalArgumentException, so an instance they return always
 * holds a product.
 */
package com.app.lulu.view.ui.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.orders.products.ProductsModel
import java.io.Serializable

data class AddReviewFragmentArgs(
    val product: ProductsModel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model that implements both interfaces is written with
        // putParcelable, never as Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProductsModel::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductsModel::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type check as toBundle, so both writers pick the same storage form for the same
        // model class.
        if (Parcelable::class.java.isAssignableFrom(ProductsModel::class.java)) {
            result.set("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductsModel::class.java)) {
            result.set("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddReviewFragmentArgs {
            // The bundle needs this class loader to rebuild the app's ProductsModel class when a
            // parcelled value is read back.
            bundle.classLoader = AddReviewFragmentArgs::class.java.classLoader
            val __product : ProductsModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductsModel::class.java)) {
                    // Bundle.get returns the value in whatever form it was written, so one cast
                    // serves both the Parcelable and Serializable cases; a value of another type
                    // under the key throws ClassCastException here.
                    __product = bundle.get("product") as ProductsModel?
                } else {
                    throw UnsupportedOperationException(ProductsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, separately from a
                // missing key.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return AddReviewFragmentArgs(__product)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddReviewFragmentArgs {
            val __product : ProductsModel?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductsModel::class.java)) {
                    // The typed get does not convert anything; it returns whatever object
                    // toSavedStateHandle or other code put under the key.
                    __product = savedStateHandle.get<ProductsModel?>("product")
                } else {
                    throw UnsupportedOperationException(ProductsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return AddReviewFragmentArgs(__product)
        }
    }
}
