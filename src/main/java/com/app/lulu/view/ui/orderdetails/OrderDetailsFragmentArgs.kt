/*
 * Carries the six navigation arguments of the order details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * every field on each call. fromBundle and fromSavedStateHandle rebuild an instance and fill each
 * absent optional key with the default the constructor declares. Only orderId is required by both
 * readers: a missing key or a null value throws IllegalArgumentException. Key names must stay
 * identical across all four methods, or a round trip silently falls back to defaults.
 */
package com.app.lulu.view.ui.orderdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * orderId has no default, so every caller must supply it; the nullable string fields default to ""
 * but can still hold null.
 */
data class OrderDetailsFragmentArgs(
    val orderId: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val fromFragment: String? = "",
    val from: String = ""
) : NavArgs {
    /**
     * Null values are written as they are, so a null trackingURL becomes a present key holding
     * null, which fromBundle reads back as null rather than "".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putString("orderId", this.orderId)
        result.putString("fromFragment", this.fromFragment)
        result.putString("from", this.from)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("trackingURL", this.trackingURL)
        result.set("campaignID", this.campaignID)
        result.set("isFromNotification", this.isFromNotification)
        result.set("orderId", this.orderId)
        result.set("fromFragment", this.fromFragment)
        result.set("from", this.from)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // The class loader is set before any read, so every later get on this bundle
            // unmarshals with the loader of this class.
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
            val trackingURL: String?
            trackingURL = if (bundle.containsKey("trackingURL")) {
                bundle.getString("trackingURL")
            } else {
                ""
            }

            val campaignID: String?
            campaignID = if (bundle.containsKey("campaignID")) {
                bundle.getString("campaignID")
            } else {
                ""
            }

            val isFromNotification: Boolean
            // getBoolean already returns false for a missing key or a null value, so absent, null
            // and false all end up as false.
            isFromNotification = bundle.containsKey("isFromNotification") && bundle.getBoolean("isFromNotification")
            // A bundle without orderId, or with orderId mapped to null, cannot produce an
            // instance, and both cases throw.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            } else {
                val orderId = bundle.getString("orderId")
                if (orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                } else {
                    val fromFragment: String?
                    fromFragment = if (bundle.containsKey("fromFragment")) {
                        bundle.getString("fromFragment")
                    } else {
                        ""
                    }

                    // from is non-null, so an absent key keeps "", while a key present with a null
                    // value throws instead of falling back to "".
                    var from: String = ""
                    if (bundle.containsKey("from")) {
                        from = bundle.getString("from")
                            ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                    }
                    return OrderDetailsFragmentArgs(orderId, trackingURL, campaignID, isFromNotification, fromFragment, from)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsFragmentArgs {
            val hasTrackingURL = savedStateHandle.contains("trackingURL")
            var trackingURL: String?
            trackingURL = if (hasTrackingURL) {
                savedStateHandle.get("trackingURL")
            } else {
                ""
            }

            val campaignID: String?
            campaignID = if (savedStateHandle.contains("campaignID")) {
                savedStateHandle["campaignID"]
            } else {
                ""
            }

            val isFromNotification: Boolean
            // Unlike fromBundle, a stored null here throws instead of becoming false.
            if (savedStateHandle.contains("isFromNotification")) {
                val storedValue = savedStateHandle.get<Boolean?>("isFromNotification") ?: throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
                isFromNotification = storedValue
            } else {
                isFromNotification = false
            }

            if (!savedStateHandle.contains("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            } else {
                // The get with the elvis makes a stored null orderId fail the same way as in
                // fromBundle.
                val orderId = savedStateHandle.get<String?>("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                val fromFragment: String?
                fromFragment = if (savedStateHandle.contains("fromFragment")) {
                    savedStateHandle["fromFragment"]
                } else {
                    ""
                }

                var from = ""
                if (savedStateHandle.contains("from")) {
                    from = savedStateHandle.get<String?>("from")
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
                }
                // Arguments are positional, so swapping trackingURL and campaignID here would
                // still compile but mix up the values.
                return OrderDetailsFragmentArgs(orderId, trackingURL, campaignID, isFromNotification, fromFragment, from)
            }
        }
    }
}
