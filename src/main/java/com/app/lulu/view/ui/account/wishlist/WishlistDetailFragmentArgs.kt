/*
 * Carries the one required WishListModel argument of the wishlist detail screen, writing and
 * reading it under the key "wishlistItem" in a Bundle or a SavedStateHandle. The writers choose
 * Parcelable or Serializable storage by checking WishListModel's class at runtime. The readers
 * throw IllegalArgumentException when the key is absent or holds null, and every method throws
 * UnsupportedOperationException if the model implements neither interface.
 */
package com.app.lulu.view.ui.account.wishlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.wishlist.WishListModel
import java.io.Serializable

data class WishlistDetailFragmentArgs(
    val wishlistItem: WishListModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WishListModel::class.java)) {
            result.putParcelable("wishlistItem", this.wishlistItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WishListModel::class.java)) {
            result.putSerializable("wishlistItem", this.wishlistItem as Serializable)
        } else {
            // Reached only when WishListModel implements neither interface, in which case every
            // call throws.
            throw UnsupportedOperationException(WishListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WishListModel::class.java)) {
            result.set("wishlistItem", this.wishlistItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WishListModel::class.java)) {
            result.set("wishlistItem", this.wishlistItem as Serializable)
        } else {
            throw UnsupportedOperationException(WishListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishlistDetailFragmentArgs {
            // The bundle's class loader is set before reading so the app's model class can be
            // unmarshalled from parcelled data.
            bundle.classLoader = WishlistDetailFragmentArgs::class.java.classLoader
            val __wishlistItem : WishListModel?
            if (bundle.containsKey("wishlistItem")) {
                if (Parcelable::class.java.isAssignableFrom(WishListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WishListModel::class.java)) {
                    // A single get covers both storage forms, because the stored object is cast
                    // straight back to WishListModel.
                    __wishlistItem = bundle.get("wishlistItem") as WishListModel?
                } else {
                    throw UnsupportedOperationException(WishListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__wishlistItem == null) {
                    throw IllegalArgumentException("Argument \"wishlistItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"wishlistItem\" is missing and does not have an android:defaultValue")
            }

            return WishlistDetailFragmentArgs(__wishlistItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WishlistDetailFragmentArgs {
            val __wishlistItem : WishListModel?
            if (savedStateHandle.contains("wishlistItem")) {
                if (Parcelable::class.java.isAssignableFrom(WishListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(WishListModel::class.java)) {
                    // No class loader step is needed here, because SavedStateHandle returns the
                    // stored object directly.
                    __wishlistItem = savedStateHandle.get<WishListModel?>("wishlistItem")
                } else {
                    throw UnsupportedOperationException(WishListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__wishlistItem == null) {
                    // This mirrors the Bundle path: the entry must be both present and non-null.
                    throw IllegalArgumentException("Argument \"wishlistItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wishlistItem\" is missing and does not have an android:defaultValue")
            }

            return WishlistDetailFragmentArgs(__wishlistItem)
        }
    }
}
