/*
 * Carries the arguments handed to the OTP screen and converts them between a typed object, a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write all eleven values under
 * fixed string keys, and fromBundle and fromSavedStateHandle read them back under the same keys,
 * so a key renamed in one method must be renamed in all four. The readers apply three rules.
 * mobileNumber and selectedCountryNameCode must be present and non-null. firstName, lastName,
 * email and password must be present but may hold null. The four booleans and fromFragment fall
 * back to false or null when their key is absent.
 */
package com.app.lulu.view.ui.account.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Callers must supply every parameter that has no default. The four booleans default to false and
 * fromFragment to null, which are the same values the readers use when a key is missing.
 */
data class OTPFragmentArgs(
    val mobileNumber: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val password: String?,
    val selectedCountryNameCode: String,
    val isNewUser: Boolean = false,
    val optinEmail: Boolean = false,
    val optinSms: Boolean = false,
    val optinHappiness: Boolean = false,
    val fromFragment: String? = null
) : NavArgs {
    /**
     * Null strings are still written, so their keys exist in the Bundle. That is what lets
     * fromBundle accept a null firstName, lastName, email or password instead of reporting the key
     * as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putBoolean("isNewUser", this.isNewUser)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putBoolean("optinEmail", this.optinEmail)
        result.putBoolean("optinSms", this.optinSms)
        result.putBoolean("optinHappiness", this.optinHappiness)
        result.putString("fromFragment", this.fromFragment)
        result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result. Null values are
     * also stored under their keys, which keeps the present-but-null arguments readable.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mobileNumber", this.mobileNumber)
        result.set("isNewUser", this.isNewUser)
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        result.set("email", this.email)
        result.set("password", this.password)
        result.set("optinEmail", this.optinEmail)
        result.set("optinSms", this.optinSms)
        result.set("optinHappiness", this.optinHappiness)
        result.set("fromFragment", this.fromFragment)
        result.set("selectedCountryNameCode", this.selectedCountryNameCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OTPFragmentArgs {
            // Sets the class loader the Bundle uses to unpack its stored values, before any key is
            // read.
            bundle.setClassLoader(OTPFragmentArgs::class.java.classLoader)
            val mobileNumber: String
            // The presence check and the null check are separate, so a missing key and a key
            // holding null raise different messages. Both are fatal for this non-null argument.
            if (bundle.containsKey("mobileNumber")) {
                mobileNumber = bundle.getString("mobileNumber") ?:
                        throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            // getBoolean would also give false for a missing key, but the explicit branch keeps
            // the fallback visibly in step with the constructor default.
            val isNewUser: Boolean = if (bundle.containsKey("isNewUser")) {
                bundle.getBoolean("isNewUser")
            } else false
            // Nullable but required: the key must be present, yet its value may be null. For
            // example, a Bundle with firstName mapped to null passes, while a Bundle without the
            // firstName key throws.
            val firstName: String? =
                if (bundle.containsKey("firstName")) {
                    bundle.getString("firstName")
                } else {
                    throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
                }
            val lastName: String? =
                if (bundle.containsKey("lastName")) {
                    bundle.getString("lastName")
                } else {
                    throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
                }
            val email: String? =
                if (bundle.containsKey("email")) {
                    bundle.getString("email")
                } else {
                    throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                }
            val password: String? =
                if (bundle.containsKey("password")) {
                    bundle.getString("password")
                } else {
                    throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
                }
            val optinEmail: Boolean =
                if (bundle.containsKey("optinEmail")) {
                    bundle.getBoolean("optinEmail")
                } else false
            val optinSms: Boolean =
                if (bundle.containsKey("optinSms")) {
                    bundle.getBoolean("optinSms")
                } else false
            val optinHappiness: Boolean =
                if (bundle.containsKey("optinHappiness")) {
                    bundle.getBoolean("optinHappiness")
                } else false
            // fromFragment is the only optional string; an absent key gives null.
            val fromFragment: String? =
                if (bundle.containsKey("fromFragment")) {
                    bundle.getString("fromFragment")
                } else null
            val selectedCountryNameCode: String
            if (bundle.containsKey("selectedCountryNameCode")) {
                selectedCountryNameCode = bundle.getString("selectedCountryNameCode") ?:
                        throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }
            // These arguments are positional and follow the constructor order, where
            // selectedCountryNameCode comes before isNewUser, not the order in which the values
            // were read. If the constructor were reordered, values of the same type would be
            // swapped without any error.
            return OTPFragmentArgs(
                mobileNumber,
                firstName,
                lastName,
                email,
                password,
                selectedCountryNameCode,
                isNewUser,
                optinEmail,
                optinSms,
                optinHappiness,
                fromFragment
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OTPFragmentArgs {
            val mobileNumber: String
            if (savedStateHandle.contains("mobileNumber")) {
                mobileNumber = savedStateHandle["mobileNumber"] ?:
                        throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, where getBoolean falls back to false for a stored null, a boolean
            // key that is present but holds null is rejected here.
            val isNewUser: Boolean = if (savedStateHandle.contains("isNewUser")) {
                savedStateHandle["isNewUser"] ?: throw IllegalArgumentException("Argument \"isNewUser\" of type boolean does not support null values")
            } else false
            // firstName, lastName, email and password follow the same present-but-nullable rule as
            // in fromBundle.
            val firstName: String?
            if (savedStateHandle.contains("firstName")) {
                firstName = savedStateHandle["firstName"]
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val lastName: String?
            if (savedStateHandle.contains("lastName")) {
                lastName = savedStateHandle["lastName"]
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val email: String?
            if (savedStateHandle.contains("email")) {
                email = savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val password: String?
            if (savedStateHandle.contains("password")) {
                password = savedStateHandle["password"]
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val optinEmail: Boolean = if (savedStateHandle.contains("optinEmail")) {
                savedStateHandle["optinEmail"] ?: throw IllegalArgumentException("Argument \"optinEmail\" of type boolean does not support null values")
            } else false
            val optinSms: Boolean = if (savedStateHandle.contains("optinSms")) {
                savedStateHandle["optinSms"] ?: throw IllegalArgumentException("Argument \"optinSms\" of type boolean does not support null values")
            } else false
            val optinHappiness: Boolean = if (savedStateHandle.contains("optinHappiness")) {
                savedStateHandle["optinHappiness"] ?: throw IllegalArgumentException("Argument \"optinHappiness\" of type boolean does not support null values")
            } else false
            val fromFragment: String? =
                if (savedStateHandle.contains("fromFragment")) {
                    savedStateHandle["fromFragment"]
                } else null
            // Declared nullable so the value can be read first and checked on the next step.
            val selectedCountryNameCode: String?
            if (savedStateHandle.contains("selectedCountryNameCode")) {
                selectedCountryNameCode = savedStateHandle["selectedCountryNameCode"]
                // Once this throw has been passed, the compiler treats selectedCountryNameCode as
                // non-null, which allows it to be passed to the non-null constructor parameter
                // below.
                if (selectedCountryNameCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }
            // Named arguments make this call independent of the constructor's parameter order,
            // unlike the positional call in fromBundle.
            return OTPFragmentArgs(
                mobileNumber = mobileNumber,
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                selectedCountryNameCode = selectedCountryNameCode,
                isNewUser = isNewUser,
                optinEmail = optinEmail,
                optinSms = optinSms,
                optinHappiness = optinHappiness,
                fromFragment = fromFragment
            )
        }
    }
}
