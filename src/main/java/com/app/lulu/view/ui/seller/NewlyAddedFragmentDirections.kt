/*
 * Builds the NavDirections a caller hands to a NavController to leave the newly added sellers
 * screen. The one local action wraps a nullable shopId in a private data class that exposes a
 * fixed actionId and builds its arguments Bundle on demand. Each global action forwards its
 * parameters unchanged to NavGraphDirections. When a caller omits an argument, the defaults
 * declared here are the values the destination receives.
 */
package com.app.lulu.view.ui.seller

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means no instance is ever made; everything is reached through the
 * companion object.
 */
class NewlyAddedFragmentDirections private constructor() {
    /**
     * Being a data class, two directions built with the same shopId are equal and share a
     * hashCode.
     */
    private data class ActionNewlyAddedFragmentToSellerDetailsFragment(
        val shopId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_newlyAddedFragment_to_sellerDetailsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // does not affect later reads.
                val result = Bundle()
                // A null shopId is still written, so the "shopId" key is present with a null value
                // rather than missing.
                result.putString("shopId", this.shopId)
                return result
            }
    }

    companion object {
        fun actionNewlyAddedFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
                ActionNewlyAddedFragmentToSellerDetailsFragment(shopId)

        fun actionGlobalNoInternetFragment(): NavDirections =
                NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * With no arguments this passes "", "" and false, so the home destination gets empty
         * strings rather than null for the tracking and campaign values.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
                trackingURL,
                campaignID, isFromNotification
        )

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
                NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * Unlike the tracking parameters elsewhere, webViewData defaults to null rather than an
         * empty string.
         */
        fun actionGlobalAccountWebViewFragment(
                requiredWebView: String,
                webViewData: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
                webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
                NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
                campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment is nullable but has no default, so callers must pass it explicitly, even as
         * null; isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true
        ): NavDirections =
                NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphDirections.actionGlobalNotificationFragment()
    }
}
