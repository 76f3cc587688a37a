/*
 * Gathers the global navigation actions that can be started from the returns-complete screen. Each
 * function passes its arguments unchanged to the matching NavGraphDirections action and returns
 * the NavDirections, which a NavController then navigates with.
 */
package com.app.lulu.view.ui.orders.my_returns.complete

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The constructor is private, so the class cannot be created and callers use only the companion
 * functions.
 */
class MyReturnsCompleteFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * The tracking and campaign values default to empty strings rather than null, and
         * isFromNotification defaults to false. A bare actionGlobalHomeFragment() therefore sends
         * "", "", false.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        /**
         * deliverySlot has no default, so every caller must pass it.
         */
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView has no default and must always be given, while webViewData falls back to
         * null when it is left out.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid is required; the other three arguments use the same defaults as the home action.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default, so it must be passed even when its value is null;
         * isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true,
        ): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
