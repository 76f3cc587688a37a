/*
 * Carries the welcome screen's single optional fromFragment argument and converts it to and from a
 * Bundle or a SavedStateHandle. Both read paths accept a missing key and return null for it, so
 * unlike the sign-up arguments neither of them can throw for a missing argument.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class WelcomeFragmentArgs(val fromFragment: String? = null) : NavArgs {
  /**
   * The key is written even when the value is null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromFragment", this.fromFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFragment", this.fromFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
      bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        __fromFragment = null
      }
      return WelcomeFragmentArgs(__fromFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        __fromFragment = null
      }
      return WelcomeFragmentArgs(__fromFragment)
    }
  }
}
