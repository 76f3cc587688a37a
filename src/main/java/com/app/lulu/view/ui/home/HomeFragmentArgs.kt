/*
 * Holds three navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the same keys. The to* methods write every field. The from* factories read each key only
 * when it is present and otherwise use the constructor defaults.
 */
package com.app.lulu.view.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both strings default to an empty string but may hold null, and the to* methods write a null as
 * stored.
 */
data class HomeFragmentArgs(
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["trackingURL"] = this.trackingURL
        result["campaignID"] = this.campaignID
        result["isFromNotification"] = this.isFromNotification
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __trackingURL : String?
            if (bundle.containsKey("trackingURL")) {
                __trackingURL = bundle.getString("trackingURL")
            } else {
                __trackingURL = ""
            }
            val __campaignID : String?
            if (bundle.containsKey("campaignID")) {
                __campaignID = bundle.getString("campaignID")
            } else {
                __campaignID = ""
            }
            val __isFromNotification : Boolean
            if (bundle.containsKey("isFromNotification")) {
                __isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                __isFromNotification = false
            }
            return HomeFragmentArgs(__trackingURL, __campaignID, __isFromNotification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __trackingURL : String?
            if (savedStateHandle.contains("trackingURL")) {
                // For example, a handle whose trackingURL entry is null yields null here, while a
                // handle with no entry yields an empty string.
                __trackingURL = savedStateHandle["trackingURL"]
            } else {
                __trackingURL = ""
            }
            val __campaignID : String?
            if (savedStateHandle.contains("campaignID")) {
                __campaignID = savedStateHandle["campaignID"]
            } else {
                __campaignID = ""
            }
            val __isFromNotification : Boolean?
            if (savedStateHandle.contains("isFromNotification")) {
                __isFromNotification = savedStateHandle["isFromNotification"]
                // A present key holding null is rejected because the Boolean field cannot be null.
                // The string keys accept null.
                if (__isFromNotification == null) {
                    throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                }
            } else {
                __isFromNotification = false
            }
            return HomeFragmentArgs(__trackingURL, __campaignID, __isFromNotification)
        }
    }
}
