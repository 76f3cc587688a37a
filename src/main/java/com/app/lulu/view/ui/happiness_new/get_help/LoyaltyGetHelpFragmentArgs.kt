/*
 * Holds the one required getHelpList argument for the loyalty get-help screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "getHelpList". The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must use the same key.
 * Each method tries the Parcelable form first, then the Serializable form, and throws
 * UnsupportedOperationException if GetHelpContent is neither. The readers throw
 * IllegalArgumentException for a missing key or a stored null, so every instance they build holds
 * a non-null value.
 */
package com.app.lulu.view.ui.happiness_new.get_help

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.loyalty.GetHelpContent
import java.io.Serializable

data class LoyaltyGetHelpFragmentArgs(
    val getHelpList: GetHelpContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. The test is on the declared class, not on the runtime object.
        if (Parcelable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
            result.putParcelable("getHelpList", this.getHelpList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
            result.putSerializable("getHelpList", this.getHelpList as Serializable)
        } else {
            throw UnsupportedOperationException(GetHelpContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
            // The type checks run in the same order as in toBundle, so a handle built here reads
            // back through fromSavedStateHandle the same way.
            result.set("getHelpList", this.getHelpList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
            result.set("getHelpList", this.getHelpList as Serializable)
        } else {
            throw UnsupportedOperationException(GetHelpContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyGetHelpFragmentArgs {
            // The class loader is set so that bundle.get can find the stored object's class when
            // it unmarshals it.
            bundle.classLoader = LoyaltyGetHelpFragmentArgs::class.java.classLoader
            val __getHelpList : GetHelpContent?
            if (bundle.containsKey("getHelpList")) {
                if (Parcelable::class.java.isAssignableFrom(GetHelpContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past the cast and
                    // reaches the null check below.
                    __getHelpList = bundle.get("getHelpList") as GetHelpContent?
                    if (__getHelpList == null) {
                        throw IllegalArgumentException("Argument \"getHelpList\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GetHelpContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This argument has no default, so a missing key is an error with its own message,
                // separate from a key that holds null.
                throw IllegalArgumentException("Required argument \"getHelpList\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyGetHelpFragmentArgs(__getHelpList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoyaltyGetHelpFragmentArgs {
            val __getHelpList : GetHelpContent?
            if (savedStateHandle.contains("getHelpList")) {
                if (Parcelable::class.java.isAssignableFrom(GetHelpContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
                    __getHelpList = savedStateHandle.get<GetHelpContent?>("getHelpList")
                    if (__getHelpList == null) {
                        throw IllegalArgumentException("Argument \"getHelpList\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GetHelpContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getHelpList\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyGetHelpFragmentArgs(__getHelpList)
        }
    }
}
