/*
 * Builds navigation actions for the undeliverable-items screen. Every method passes its arguments
 * unchanged to the matching global action in NavGraphDirections and returns that NavDirections.
 * The private constructor means callers use only the companion functions.
 */
package com.app.lulu.view.ui.cart.undeliverable

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class UndeliverableFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Passing nothing gives empty strings for both tracking values, not null, and false for
         * isFromNotification.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
                isFromNotification: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
                NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null while requiredWebView must be given; both go to the global
         * action as they are.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String,
                webViewData: String? = null): NavDirections =
                NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
                campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
                NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
                isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default and may be null; isBackArrow is true unless the caller sets
         * false.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
                NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
                isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphDirections.actionGlobalNotificationFragment()
    }
}
