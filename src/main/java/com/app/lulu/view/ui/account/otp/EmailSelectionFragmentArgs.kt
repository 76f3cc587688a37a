/*
 * Carries the four navigation arguments of the email selection screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and throw IllegalArgumentException at the
 * first key that is missing, or that holds null for a non-null property. fromFragment is the
 * exception: its key must still be present, but a null value is accepted. A value written by
 * toBundle or toSavedStateHandle is meant to be read back by the matching from-function.
 */
package com.app.lulu.view.ui.account.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * otp, mobileNumber and emailList must be non-null; fromFragment may be null but is still written
 * under its key, so a round trip through toBundle and fromBundle keeps the null instead of failing
 * as missing.
 */
data class EmailSelectionFragmentArgs(
    val otp: String,
    val mobileNumber: String,
    val fromFragment: String?,
    val emailList: Array<String>
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle; renaming only one side makes the read
     * throw as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("otp", this.otp)
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("fromFragment", this.fromFragment)
        result.putStringArray("emailList", this.emailList)
        return result
    }

    /**
     * Stores the same four values as toBundle, with the array as it is, under the keys that
     * fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("otp", this.otp)
        result.set("mobileNumber", this.mobileNumber)
        result.set("fromFragment", this.fromFragment)
        result.set("emailList", this.emailList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailSelectionFragmentArgs {
            // Set before any read, so the bundle uses this class's loader when it unpacks its
            // values.
            bundle.classLoader = EmailSelectionFragmentArgs::class.java.classLoader
            // Each argument follows the same pattern: a missing key throws, and a present key
            // holding null throws unless the property is nullable.
            val __otp : String?
            if (bundle.containsKey("otp")) {
                __otp = bundle.getString("otp")
                if (__otp == null) {
                    throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            }
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other three, a stored null is passed through here; only a missing key
            // fails.
            val __fromFragment : String?
            if (bundle.containsKey("fromFragment")) {
                __fromFragment = bundle.getString("fromFragment")
            } else {
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            val __emailList : Array<String>?
            if (bundle.containsKey("emailList")) {
                // getStringArray also returns null when the key holds a value of another type, so
                // that case ends in the same non-null error.
                __emailList = bundle.getStringArray("emailList")
                if (__emailList == null) {
                    throw IllegalArgumentException("Argument \"emailList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailList\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four checks have passed, so the three non-null arguments are
            // known to be set.
            return EmailSelectionFragmentArgs(__otp, __mobileNumber, __fromFragment, __emailList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailSelectionFragmentArgs {
            // Mirrors fromBundle key by key against the handle's stored values, with fromFragment
            // again the only key whose null value is accepted.
            val __otp : String?
            if (savedStateHandle.contains("otp")) {
                __otp = savedStateHandle["otp"]
                if (__otp == null) {
                    throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            }
            val __mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                __mobileNumber = savedStateHandle["mobileNumber"]
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val __fromFragment : String?
            if (savedStateHandle.contains("fromFragment")) {
                __fromFragment = savedStateHandle["fromFragment"]
            } else {
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            val __emailList : Array<String>?
            if (savedStateHandle.contains("emailList")) {
                __emailList = savedStateHandle["emailList"]
                if (__emailList == null) {
                    throw IllegalArgumentException("Argument \"emailList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailList\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle holding otp, mobileNumber and emailList, with fromFragment stored
            // as null, reaches this line; the same handle without the fromFragment key fails at
            // the check above.
            return EmailSelectionFragmentArgs(__otp, __mobileNumber, __fromFragment, __emailList)
        }
    }
}
