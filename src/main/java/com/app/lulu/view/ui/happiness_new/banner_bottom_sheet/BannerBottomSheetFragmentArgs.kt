/*
 * Carries the arguments of the banner bottom sheet between navigation destinations: a required
 * ScrollingBanner and an optional source-fragment string. toBundle and toSavedStateHandle write
 * both values under the keys "bannerModel" and "fromFragment". fromBundle and fromSavedStateHandle
 * read them back under the same keys, so the keys must match on both sides. The banner is stored
 * as Parcelable or Serializable, depending on which interface ScrollingBanner is found at runtime
 * to implement. If it implements neither, every method throws UnsupportedOperationException.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.loyalty.ScrollingBanner
import java.io.Serializable

data class BannerBottomSheetFragmentArgs(
    val bannerModel: ScrollingBanner,
    val fromFragment: String?= null
) : NavArgs {
    /**
     * The cast warning is suppressed because the banner is cast to an interface only after
     * isAssignableFrom has shown that ScrollingBanner implements it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
            result.putParcelable("bannerModel", this.bannerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
            result.putSerializable("bannerModel", this.bannerModel as Serializable)
        } else {
            throw UnsupportedOperationException(ScrollingBanner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null fromFragment is still written, so the key exists and reads back as null.
        result.putString("fromFragment", this.fromFragment)
        return result
    }

    /**
     * Mirrors toBundle key for key, so either form can be read back by the matching companion
     * method.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
            result.set("bannerModel", this.bannerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
            result.set("bannerModel", this.bannerModel as Serializable)
        } else {
            throw UnsupportedOperationException(ScrollingBanner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("fromFragment", this.fromFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle find ScrollingBanner's class when it
            // unparcels the stored value.
            bundle.classLoader = BannerBottomSheetFragmentArgs::class.java.classLoader
            val __bannerModel : ScrollingBanner?
            if (bundle.containsKey("bannerModel")) {
                if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)
                    || Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast recovers the
                    // banner from either one.
                    __bannerModel = bundle.get("bannerModel") as ScrollingBanner?
                    if (__bannerModel == null) {
                        throw IllegalArgumentException("Argument \"bannerModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ScrollingBanner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null are both rejected, since bannerModel has no
                // default value.
                throw IllegalArgumentException("Required argument \"bannerModel\" is missing and does not have an android:defaultValue")
            }
            val __fromFragment : String?
            if (bundle.containsKey("fromFragment")) {
                __fromFragment = bundle.getString("fromFragment")
            } else {
                __fromFragment = null
            }
            return BannerBottomSheetFragmentArgs(__bannerModel, __fromFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BannerBottomSheetFragmentArgs {
            val __bannerModel : ScrollingBanner?
            if (savedStateHandle.contains("bannerModel")) {
                if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)
                    || Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
                    __bannerModel = savedStateHandle.get<ScrollingBanner?>("bannerModel")
                    if (__bannerModel == null) {
                        throw IllegalArgumentException("Argument \"bannerModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ScrollingBanner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bannerModel\" is missing and does not have an android:defaultValue")
            }
            val __fromFragment : String?
            if (savedStateHandle.contains("fromFragment")) {
                __fromFragment = savedStateHandle.get<String?>("fromFragment")
            } else {
                __fromFragment = null
            }
            return BannerBottomSheetFragmentArgs(__bannerModel, __fromFragment)
        }
    }
}
