/*
 * Holds the sign-in screen's navigation arguments: a required email and an optional name of the
 * screen it came from. The arguments convert to and from either a Bundle or a SavedStateHandle
 * under the keys "email" and "fromFragment". The to* methods write both keys and the from*
 * factories read them back, so the key strings must match in all four places.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val email: String, val fromFragment: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("fromFragment", this.fromFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["email"] = this.email
        result["fromFragment"] = this.fromFragment
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling the stored values uses it.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            val __fromFragment : String?
            if (bundle.containsKey("fromFragment")) {
                __fromFragment = bundle.getString("fromFragment")
            } else {
                __fromFragment = null
            }
            return SignInFragmentArgs(__email, __fromFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInFragmentArgs {
            // Applies the same rules as fromBundle: a missing or null email throws, and an absent
            // fromFragment becomes null.
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            val __fromFragment : String?
            if (savedStateHandle.contains("fromFragment")) {
                __fromFragment = savedStateHandle["fromFragment"]
            } else {
                __fromFragment = null
            }
            return SignInFragmentArgs(__email, __fromFragment)
        }
    }
}
