/*
 * Carries the arguments of the product details screen and converts them to and from a Bundle and a
 * SavedStateHandle. Both writers store each property under a key spelled exactly like the property
 * name, and both readers look up those same keys, so renaming a key on one side breaks the round
 * trip. The readers require productId and offerCode and throw IllegalArgumentException when either
 * is missing or null. Optional keys fall back to the constructor defaults: an empty string for the
 * two strings and false for the three flags.
 */
package com.app.lulu.view.ui.product_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * productId and offerCode are non-null and have no default. trackingURL and campaignID may be
 * null, though they default to an empty string. The three Boolean flags default to false.
 */
data class DetailsFragmentArgs(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
) : NavArgs {
    /**
     * Writes all seven values, including a null trackingURL or campaignID. fromBundle then finds
     * the key present and restores null rather than the "" default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
            result.putString("offerCode", this.offerCode)
            result.putString("trackingURL", this.trackingURL)
            result.putString("campaignID", this.campaignID)
            result.putBoolean("isFromNotification", this.isFromNotification)
            result.putBoolean("isFromSearch", this.isFromSearch)
            result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
                return result
    }

    /**
     * Uses the same seven keys as toBundle, so fromSavedStateHandle can read the result back. Null
     * strings are stored as null values under present keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
            result.set("offerCode", this.offerCode)
            result.set("trackingURL", this.trackingURL)
            result.set("campaignID", this.campaignID)
            result.set("isFromNotification", this.isFromNotification)
            result.set("isFromSearch", this.isFromSearch)
            result.set("isFromGroceryBasket", this.isFromGroceryBasket)
                return result
    }

    companion object {
        /**
         * Reads the two required strings first, then the optional values, and throws on the first
         * required argument that fails.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            val trackingURL: kotlin.String?
            val campaignID: kotlin.String?
            val isFromNotification: kotlin.Boolean
            val isFromSearch: kotlin.Boolean
            val isFromGroceryBasket: kotlin.Boolean
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
            // Declared nullable so the null check below can turn a stored null into an explicit
            // error. After that check the value is passed on as non-null.
            val productId: kotlin.String?
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Follows the same rule as productId: a missing key and a present null value each
            // throw.
            val offerCode: kotlin.String?
            if (bundle.containsKey("offerCode")) {
                offerCode = bundle.getString("offerCode")
                if (offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            // An absent key gives ""; a present key keeps whatever was stored. For example, a
            // Bundle built by toBundle with trackingURL = null yields null here, not "".
            if (bundle.containsKey("trackingURL")) {
                trackingURL = bundle.getString("trackingURL")
            } else {
                trackingURL = ""
            }
            if (bundle.containsKey("campaignID")) {
                campaignID = bundle.getString("campaignID")
            } else {
                campaignID = ""
            }
            // The three flags use getBoolean only when the key exists. An absent key leaves the
            // flag false, which matches the constructor default.
            if (bundle.containsKey("isFromNotification")) {
                isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                isFromNotification = false
            }
            if (bundle.containsKey("isFromSearch")) {
                isFromSearch = bundle.getBoolean("isFromSearch")
            } else {
                isFromSearch = false
            }
            if (bundle.containsKey("isFromGroceryBasket")) {
                isFromGroceryBasket = bundle.getBoolean("isFromGroceryBasket")
            } else {
                isFromGroceryBasket = false
            }
            // The arguments follow the constructor's parameter order, so the two required strings
            // come first.
            return DetailsFragmentArgs(productId, offerCode, trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)
        }

        /**
         * Mirrors fromBundle with one difference: the flags are read as nullable Booleans, so a
         * key present with a null value throws instead of becoming false.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val trackingURL: kotlin.String?
            val campaignID: kotlin.String?
            val isFromNotification: kotlin.Boolean
            val isFromSearch: kotlin.Boolean
            val isFromGroceryBasket: kotlin.Boolean
            // A missing key and a stored null both throw, as in fromBundle, though these messages
            // have no trailing period.
            val productId: kotlin.String?
            if (savedStateHandle.contains("productId")) {
                productId = savedStateHandle.get<kotlin.String?>("productId")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val offerCode: kotlin.String?
            if (savedStateHandle.contains("offerCode")) {
                offerCode = savedStateHandle.get<kotlin.String?>("offerCode")
                if (offerCode == null) {
                    throw IllegalArgumentException("Argument \"offerCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            // For optional strings, a stored null is kept as null and only an absent key falls
            // back to "".
            if (savedStateHandle.contains("trackingURL")) {
                trackingURL = savedStateHandle.get<kotlin.String?>("trackingURL")
            } else {
                trackingURL = ""
            }
            if (savedStateHandle.contains("campaignID")) {
                campaignID = savedStateHandle.get<kotlin.String?>("campaignID")
            } else {
                campaignID = ""
            }
            // For example, a handle holding isFromNotification = null throws here, while a handle
            // without that key gives false.
            if (savedStateHandle.contains("isFromNotification")) {
                val isFromNotificationParsed = savedStateHandle.get<kotlin.Boolean?>("isFromNotification")
                if (isFromNotificationParsed == null) {
                    throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                } else {
                    isFromNotification = isFromNotificationParsed
                }
            } else {
                isFromNotification = false
            }
            if (savedStateHandle.contains("isFromSearch")) {
                val isFromSearchParsed = savedStateHandle.get<kotlin.Boolean?>("isFromSearch")
                if (isFromSearchParsed == null) {
                    throw IllegalArgumentException("Argument \"isFromSearch\" of type boolean does not support null values")
                } else {
                    isFromSearch = isFromSearchParsed
                }
            } else {
                isFromSearch = false
            }
            if (savedStateHandle.contains("isFromGroceryBasket")) {
                val isFromGroceryBasketParsed = savedStateHandle.get<kotlin.Boolean?>("isFromGroceryBasket")
                if (isFromGroceryBasketParsed == null) {
                    throw IllegalArgumentException("Argument \"isFromGroceryBasket\" of type boolean does not support null values")
                } else {
                    isFromGroceryBasket = isFromGroceryBasketParsed
                }
            } else {
                isFromGroceryBasket = false
            }
            // Returns a new instance built from the values read above and does not change the
            // handle.
            return DetailsFragmentArgs(productId, offerCode, trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)
        }
    }
}
