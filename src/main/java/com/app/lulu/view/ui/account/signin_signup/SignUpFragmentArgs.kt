/*
 * Carries the sign-up screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys email, phone and fromFragment. The write methods store every
 * field, nulls included, so all three keys are present afterwards. The read methods need the email
 * and phone keys to exist even when their values are null, and give null for a missing
 * fromFragment. A round trip through toBundle and then fromBundle therefore yields an equal
 * instance.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SignUpFragmentArgs(
  val email: String?,
  val phone: String?,
  val fromFragment: String? = null
) : NavArgs {
  /**
   * All three keys are put even when their values are null, which is what lets fromBundle pass its
   * presence checks on the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("phone", this.phone)
    result.putString("fromFragment", this.fromFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("phone", this.phone)
    result.set("fromFragment", this.fromFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        __fromFragment = null
      }
      return SignUpFragmentArgs(__email, __phone, __fromFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      // Applies the same rules as fromBundle to the handle, throwing when email or phone is absent
      // and giving null when fromFragment is.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        __fromFragment = null
      }
      return SignUpFragmentArgs(__email, __phone, __fromFragment)
    }
  }
}
