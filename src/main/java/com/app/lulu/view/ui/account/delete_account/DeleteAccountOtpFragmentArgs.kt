/*
 * Converts the four required string arguments of the OTP delete-account screen between a typed
 * value and either a Bundle or a SavedStateHandle. The to* methods write each property under a key
 * spelled exactly like the property, and the from* factories read those same keys back, so
 * renaming a key on one side alone makes every later read fail. Reading checks the fields in
 * declaration order and throws IllegalArgumentException at the first key that is absent or holds
 * null, so a partly filled instance is never built.
 */
package com.app.lulu.view.ui.account.delete_account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null, and the data class gives value equality, so two instances read
 * from the same keys compare equal.
 */
data class DeleteAccountOtpFragmentArgs(
  val email: String,
  val phoneNumber: String,
  val formattedPhoneNumber: String,
  val selectedCountryNameCode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Writes every property, including empty strings, so fromBundle on this result always finds
    // all four keys present and non-null.
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
    result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle can read this handle back without
    // hitting either exception.
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("phoneNumber", this.phoneNumber)
    result.set("formattedPhoneNumber", this.formattedPhoneNumber)
    result.set("selectedCountryNameCode", this.selectedCountryNameCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountOtpFragmentArgs {
      // Sets the loader before the first read so that, if the bundle is still parcelled,
      // unparcelling resolves classes through this class's loader.
      bundle.setClassLoader(DeleteAccountOtpFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        // A key that exists but maps to null lands here; for example, a bundle built with
        // putString("email", null) passes containsKey yet fails the next check.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is rejected rather than defaulted because this argument has no default
        // value; the same rule repeats for the other three keys below.
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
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
      // Reaching this point means all four locals passed their null checks, so smart casts let
      // them fill the non-null constructor parameters.
      return DeleteAccountOtpFragmentArgs(__email, __phoneNumber, __formattedPhoneNumber,
          __selectedCountryNameCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeleteAccountOtpFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        // The indexed get infers String? from the declared type of the local, so no explicit type
        // argument is needed.
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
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
      return DeleteAccountOtpFragmentArgs(__email, __phoneNumber, __formattedPhoneNumber,
          __selectedCountryNameCode)
    }
  }
}
