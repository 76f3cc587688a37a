/*
 * Holds the four values the OTP screen needs and converts them to and from a Bundle or a
 * SavedStateHandle, using the same keys the edit-profile OTP action writes. The two readers check
 * each key in turn, starting with phoneNumber. They throw IllegalArgumentException at the first
 * key that is missing or null, so a partly filled source never yields an object. The two writers
 * store every field, so writing and then reading back gives an equal instance.
 */
package com.app.lulu.view.ui.account.editprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileOTPFragmentArgs(
    val phoneNumber: String,
    val formattedPhoneNumber: String,
    val selectedCountryNameCode: String,
    val isForVerification: Boolean,
) : NavArgs {
    /**
     * Mirrors the Bundle written by the edit-profile OTP action key for key, so either one can
     * feed fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
        result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
        result.putBoolean("isForVerification", this.isForVerification)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle accepts its output; for example, an
     * instance with isForVerification true comes back with true.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phoneNumber"] = this.phoneNumber
        result["formattedPhoneNumber"] = this.formattedPhoneNumber
        result["selectedCountryNameCode"] = this.selectedCountryNameCode
        result["isForVerification"] = this.isForVerification
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileOTPFragmentArgs {
            // Sets the loader before any read so that values unparcelled from this bundle resolve
            // classes through this class's loader.
            bundle.classLoader = EditProfileOTPFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // A key can be present yet map to null, as after putString with a null value.
                // containsKey alone would let that through, so the null is rejected here.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __formattedPhoneNumber : String?
            if (bundle.containsKey("formattedPhoneNumber")) {
                __formattedPhoneNumber = bundle.getString("formattedPhoneNumber")
                if (__formattedPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __selectedCountryNameCode : String?
            if (bundle.containsKey("selectedCountryNameCode")) {
                __selectedCountryNameCode = bundle.getString("selectedCountryNameCode")
                if (__selectedCountryNameCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }
            // A non-null Boolean is enough here because getBoolean never returns null.
            val __isForVerification : Boolean
            if (bundle.containsKey("isForVerification")) {
                // Presence was checked above, but if the key holds a value of another type,
                // getBoolean returns false instead of throwing.
                __isForVerification = bundle.getBoolean("isForVerification")
            } else {
                throw IllegalArgumentException("Required argument \"isForVerification\" is missing and does not have an android:defaultValue")
            }
            // The positional arguments must stay in constructor order; swapping the two phone
            // strings would still compile but would mix them up.
            return EditProfileOTPFragmentArgs(__phoneNumber, __formattedPhoneNumber,
                    __selectedCountryNameCode, __isForVerification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileOTPFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __formattedPhoneNumber : String?
            if (savedStateHandle.contains("formattedPhoneNumber")) {
                __formattedPhoneNumber = savedStateHandle["formattedPhoneNumber"]
                if (__formattedPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __selectedCountryNameCode : String?
            if (savedStateHandle.contains("selectedCountryNameCode")) {
                __selectedCountryNameCode = savedStateHandle["selectedCountryNameCode"]
                if (__selectedCountryNameCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable, unlike its Bundle counterpart, because the handle's get can
            // return a stored null even when contains reports the key.
            val __isForVerification : Boolean?
            if (savedStateHandle.contains("isForVerification")) {
                __isForVerification = savedStateHandle["isForVerification"]
                if (__isForVerification == null) {
                    // The message differs from the string cases because a primitive boolean
                    // argument cannot hold null at all.
                    throw IllegalArgumentException("Argument \"isForVerification\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isForVerification\" is missing and does not have an android:defaultValue")
            }
            return EditProfileOTPFragmentArgs(__phoneNumber, __formattedPhoneNumber,
                    __selectedCountryNameCode, __isForVerification)
        }
    }
}
