/*
 * Carries the three string arguments the grocery basket screen receives, and converts them to and
 * from the two containers navigation uses: a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the values under fixed literal keys. The companion's fromBundle and
 * fromSavedStateHandle read the same keys back and rebuild the class. Both readers require every
 * key to be present and non-null, so a round trip through toBundle and fromBundle gives an equal
 * instance. A container missing any key, or holding null under one, throws
 * IllegalArgumentException instead of yielding a partial object.
 */
package com.app.lulu.view.ui.grocery_basket

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are required and have no defaults. Data class equality compares all three,
 * so two args objects match only when every string matches.
 */
data class GroceryBasketFragmentArgs(
    val groupCode: String,
    val sellerName: String,
    val groupDisplayName: String
) : NavArgs {
  /**
   * These key strings must stay identical to the ones fromBundle looks up. Renaming a key on only
   * one side makes every read fail with the "missing" exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupCode", this.groupCode)
    result.putString("sellerName", this.sellerName)
    result.putString("groupDisplayName", this.groupDisplayName)
    return result
  }

  /**
   * Uses the same keys as toBundle, so a handle built here can be read back with
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("groupCode", this.groupCode)
    result.set("sellerName", this.sellerName)
    result.set("groupDisplayName", this.groupDisplayName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroceryBasketFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels its contents, and does so before any key
      // is read.
      bundle.classLoader = GroceryBasketFragmentArgs::class.java.classLoader
      // Checking containsKey before reading separates two failures that each get their own
      // message. If the key is absent, the "missing" branch runs. If the key was put with a null
      // value, containsKey is true but getString returns null, and the "non-null" branch runs.
      val __groupCode : String?
      if (bundle.containsKey("groupCode")) {
        __groupCode = bundle.getString("groupCode")
        if (__groupCode == null) {
          throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
      }
      // Keys are validated in the order groupCode, sellerName, groupDisplayName. The first failure
      // throws, so the message names only the first bad key even when several are wrong.
      val __sellerName : String?
      if (bundle.containsKey("sellerName")) {
        __sellerName = bundle.getString("sellerName")
        if (__sellerName == null) {
          throw IllegalArgumentException("Argument \"sellerName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellerName\" is missing and does not have an android:defaultValue")
      }
      val __groupDisplayName : String?
      if (bundle.containsKey("groupDisplayName")) {
        __groupDisplayName = bundle.getString("groupDisplayName")
        if (__groupDisplayName == null) {
          throw IllegalArgumentException("Argument \"groupDisplayName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupDisplayName\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three values passed their null checks, so they are passed to the
      // non-null constructor parameters.
      return GroceryBasketFragmentArgs(__groupCode, __sellerName, __groupDisplayName)
    }

    /**
     * Mirrors fromBundle key by key, but reads from a SavedStateHandle. Its non-null messages lack
     * the trailing period that fromBundle's have.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroceryBasketFragmentArgs {
      val __groupCode : String?
      if (savedStateHandle.contains("groupCode")) {
        __groupCode = savedStateHandle["groupCode"]
        if (__groupCode == null) {
          throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupCode\" is missing and does not have an android:defaultValue")
      }
      val __sellerName : String?
      if (savedStateHandle.contains("sellerName")) {
        __sellerName = savedStateHandle["sellerName"]
        if (__sellerName == null) {
          throw IllegalArgumentException("Argument \"sellerName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sellerName\" is missing and does not have an android:defaultValue")
      }
      val __groupDisplayName : String?
      if (savedStateHandle.contains("groupDisplayName")) {
        __groupDisplayName = savedStateHandle["groupDisplayName"]
        if (__groupDisplayName == null) {
          throw IllegalArgumentException("Argument \"groupDisplayName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupDisplayName\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, every value reaching this line has been checked as present and non-null.
      return GroceryBasketFragmentArgs(__groupCode, __sellerName, __groupDisplayName)
    }
  }
}
