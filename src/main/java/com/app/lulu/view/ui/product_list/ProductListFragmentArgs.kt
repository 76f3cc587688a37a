/*
 * Holds the navigation arguments for the product list screen and converts them to and from a
 * Bundle or a SavedStateHandle under identical string keys. The two to/from pairs must stay in
 * step: a key renamed or added on one side has to change on the other, or round trips lose data or
 * throw. query and keyword are required and must be non-null. When their key is absent, type falls
 * back to "grocery", the two booleans to false, and trackingURL and campaignID to an empty string.
 */
package com.app.lulu.view.ui.product_list

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * The constructor defaults match the fallbacks used by both from methods for an absent key, so an
 * instance built with defaults survives a round trip unchanged.
 */
data class ProductListFragmentArgs(
    val query: String,
    val keyword: String,
    val type: String = "grocery",
    val isFromSearch: Boolean = false,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false
) : NavArgs {
    /**
     * Every field is written, so a Bundle from here always passes the required-key checks in
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // A null trackingURL is still stored under its key, so fromBundle reads it back as null
        // rather than falling back to an empty string.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["query"] = this.query
        result["keyword"] = this.keyword
        result["type"] = this.type
        result["isFromSearch"] = this.isFromSearch
        result["trackingURL"] = this.trackingURL
        result["campaignID"] = this.campaignID
        result["isFromNotification"] = this.isFromNotification
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // The class loader is set before any value is read so that unparcelling the Bundle's
            // contents resolves classes with this app's loader.
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __keyword : String?
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword")
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            // type is optional but non-null: a missing key gives "grocery", while an explicit null
            // value throws.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = "grocery"
            }
            val __isFromSearch : Boolean
            // getBoolean cannot return null, so unlike fromSavedStateHandle there is no null check
            // here.
            if (bundle.containsKey("isFromSearch")) {
                __isFromSearch = bundle.getBoolean("isFromSearch")
            } else {
                __isFromSearch = false
            }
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
            return ProductListFragmentArgs(__query, __keyword, __type, __isFromSearch,
                    __trackingURL, __campaignID, __isFromNotification)
        }

        /**
         * Mirrors fromBundle key for key, but reads from the handle, where any key can hold null,
         * so the booleans are read as nullable and checked.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __keyword : String?
            if (savedStateHandle.contains("keyword")) {
                __keyword = savedStateHandle["keyword"]
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = "grocery"
            }
            // A Boolean? is needed because the handle can store null, which is rejected below
            // instead of being coerced to false.
            val __isFromSearch : Boolean?
            if (savedStateHandle.contains("isFromSearch")) {
                __isFromSearch = savedStateHandle["isFromSearch"]
                if (__isFromSearch == null) {
                    throw IllegalArgumentException("Argument \"isFromSearch\" of type boolean does not support null values")
                }
            } else {
                __isFromSearch = false
            }
            val __trackingURL : String?
            if (savedStateHandle.contains("trackingURL")) {
                // Same rule as fromBundle: an explicit null stays null, and only a missing key
                // gives an empty string.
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
                if (__isFromNotification == null) {
                    throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                }
            } else {
                __isFromNotification = false
            }
            return ProductListFragmentArgs(__query, __keyword, __type, __isFromSearch,
                    __trackingURL, __campaignID, __isFromNotification)
        }
    }
}
