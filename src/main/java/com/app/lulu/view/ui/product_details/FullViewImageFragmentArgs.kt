/*
 * Carries the single clickedPosition navigation argument as a nullable string and converts it to
 * or from a Bundle or SavedStateHandle, using the same key each time. Both factories require the
 * key to be present. A present key holding null is accepted, but a missing key throws
 * IllegalArgumentException.
 */
package com.app.lulu.view.ui.product_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullViewImageFragmentArgs(
    val clickedPosition: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clickedPosition", this.clickedPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clickedPosition", this.clickedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullViewImageFragmentArgs {
            // Sets the class loader on the bundle before it is read so its stored values can be
            // unparcelled.
            bundle.classLoader = FullViewImageFragmentArgs::class.java.classLoader
            val __clickedPosition : String?
            if (bundle.containsKey("clickedPosition")) {
                // The key is known to exist here, but its value may still be null, which is passed
                // through as is.
                __clickedPosition = bundle.getString("clickedPosition")
            } else {
                throw IllegalArgumentException("Required argument \"clickedPosition\" is missing and does not have an android:defaultValue")
            }
            return FullViewImageFragmentArgs(__clickedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullViewImageFragmentArgs {
            val __clickedPosition : String?
            if (savedStateHandle.contains("clickedPosition")) {
                // The value is read as a nullable String, so a stored null yields args with a null
                // position.
                __clickedPosition = savedStateHandle["clickedPosition"]
            } else {
                throw IllegalArgumentException("Required argument \"clickedPosition\" is missing and does not have an android:defaultValue")
            }
            return FullViewImageFragmentArgs(__clickedPosition)
        }
    }
}
