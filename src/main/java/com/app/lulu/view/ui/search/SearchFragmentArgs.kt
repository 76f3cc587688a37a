/*
 * Converts one optional boolean navigation argument, isVoiceSearch, between a typed object and
 * either a Bundle or a SavedStateHandle. The two to-methods write the flag under the key
 * "isVoiceSearch", and the two from-factories read that same key back, so the key string must
 * match in all four places.
 */
package com.app.lulu.view.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val isVoiceSearch: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isVoiceSearch", this.isVoiceSearch)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __isVoiceSearch : Boolean
            // An absent key falls back to false, the same as the constructor default.
            if (bundle.containsKey("isVoiceSearch")) {
                __isVoiceSearch = bundle.getBoolean("isVoiceSearch")
            } else {
                __isVoiceSearch = false
            }
            return SearchFragmentArgs(__isVoiceSearch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchFragmentArgs {
            val __isVoiceSearch : Boolean?
            if (savedStateHandle.contains("isVoiceSearch")) {
                // A key that is present but holds null throws instead of defaulting to false.
                __isVoiceSearch = savedStateHandle["isVoiceSearch"]
                if (__isVoiceSearch == null) {
                    throw IllegalArgumentException(
                            "Argument \"isVoiceSearch\" of type boolean does not support null values")
                }
            } else {
                __isVoiceSearch = false
            }
            return SearchFragmentArgs(__isVoiceSearch)
        }
    }
}
