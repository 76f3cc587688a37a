/*
 * Carries the four string values that open the delete-account screen and converts them to and from
 * a Bundle and a SavedStateHandle. The write methods, toBundle and toSavedStateHandle, store each
 * field under a key equal to its property name. The read methods, fromBundle and
 * fromSavedStateHandle, look up the same keys in the same order. Because the keys are shared, a
 * value written by one side can be read back by the other.
 */
package com.app.lulu.view.ui.account.delete_account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null Strings with no defaults, so every one of them must be
 * supplied, whether by the constructor or by the fromBundle and fromSavedStateHandle readers.
 */
data class DeleteAccountFragmentArgs(
  val email: String,
  val phoneNumber: String,
  val formattedPhoneNumber: String,
  val selectedCountryNameCode: String
) : NavArgs {
  /**
   * Returns a new Bundle on each call. Its four keys must stay spelled exactly as in fromBundle,
   * or reading the Bundle back fails with a missing-argument exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
    result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle. It uses the same key strings, so fromSavedStateHandle
   * can rebuild an equal instance from the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("phoneNumber", this.phoneNumber)
    result.set("formattedPhoneNumber", this.formattedPhoneNumber)
    result.set("selectedCountryNameCode", this.selectedCountryNameCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read, so the reads below use
      // that loader.
      bundle.setClassLoader(DeleteAccountFragmentArgs::class.java.getClassLoader())
      // Each argument gets the same two checks: an absent key and a present but null value both
      // throw IllegalArgumentException. For example, a Bundle holding "email" mapped to null fails
      // at the inner check, while a Bundle with no "email" entry fails at the outer else.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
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
      // This line is reached only after all four checks pass. Since the checks run in declaration
      // order, a Bundle missing both email and phoneNumber reports only email.
      return DeleteAccountFragmentArgs(__email, __phoneNumber, __formattedPhoneNumber,
          __selectedCountryNameCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountFragmentArgs {
      // Applies the same missing-key and null-value rules as fromBundle, but reads through
      // SavedStateHandle.contains and its indexed get. The message wording differs slightly,
      // ending without a period.
      val __email : String?
      if (savedStateHandle.contains("email")) {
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
      // As with fromBundle, the object is built only once every key has been found with a non-null
      // value.
      return DeleteAccountFragmentArgs(__email, __phoneNumber, __formattedPhoneNumber,
          __selectedCountryNameCode)
    }
  }
}
