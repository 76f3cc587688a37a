/*
 * Holds the one required GetHelp navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "getHelp". On writing, the storage form is chosen by checking
 * GetHelp's declared class: Parcelable first, then Serializable, otherwise
 * UnsupportedOperationException. On reading, a missing key or a null value throws
 * IllegalArgumentException, so a constructed instance always holds a non-null GetHelp.
 */
package com.app.lulu.view.ui.happiness_new.general

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.loyalty.GetHelp
import java.io.Serializable

data class LoyaltyGeneralFragmentArgs(val getHelp: GetHelp) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the GetHelp class, not the instance, so a type implementing both
        // interfaces is always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GetHelp::class.java)) {
            result.putParcelable("getHelp", this.getHelp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetHelp::class.java)) {
            result.putSerializable("getHelp", this.getHelp as Serializable)
        } else {
            throw UnsupportedOperationException(GetHelp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GetHelp::class.java)) {
            // SavedStateHandle.set takes the value as Any, so the cast only confirms the type; the
            // same Parcelable-first order applies.
            result.set("getHelp", this.getHelp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetHelp::class.java)) {
            result.set("getHelp", this.getHelp as Serializable)
        } else {
            throw UnsupportedOperationException(GetHelp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyGeneralFragmentArgs {
            // The app's class loader is set so that unparcelling can find the GetHelp class.
            bundle.classLoader = LoyaltyGeneralFragmentArgs::class.java.classLoader
            val getHelp : GetHelp?
            if (bundle.containsKey("getHelp")) {
                if (Parcelable::class.java.isAssignableFrom(GetHelp::class.java) || Serializable::class.java.isAssignableFrom(GetHelp::class.java)) {
                    // A value stored under the key that is not a GetHelp fails this cast with
                    // ClassCastException.
                    getHelp = bundle.get("getHelp") as GetHelp?
                    if (getHelp == null) {
                        throw IllegalArgumentException("Argument \"getHelp\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GetHelp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"getHelp\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyGeneralFragmentArgs(getHelp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoyaltyGeneralFragmentArgs {
            val getHelp : GetHelp?
            if (savedStateHandle.contains("getHelp")) {
                if (Parcelable::class.java.isAssignableFrom(GetHelp::class.java) || Serializable::class.java.isAssignableFrom(GetHelp::class.java)) {
                    // The expected type GetHelp? is inferred from the declaration, so a value of
                    // another type fails the cast here.
                    getHelp = savedStateHandle["getHelp"]
                    if (getHelp == null) {
                        throw IllegalArgumentException("Argument \"getHelp\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GetHelp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getHelp\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyGeneralFragmentArgs(getHelp)
        }
    }
}
