/*
 * Lists the navigation actions available from the rate-seller screen. There is no screen-specific
 * action, only global ones, and each forwards its parameters unchanged to NavGraphDirections.
 * Callers pass the returned NavDirections to a NavController. The parameter defaults repeat those
 * in the newly added screen's directions, so changing a graph-wide default means updating both.
 */
package com.app.lulu.view.ui.seller

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The constructor is private, so the companion functions are the only entry point.
 */
class RateSellerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections =
                NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Calling actionGlobalHomeFragment() forwards "", "" and false, so the destination sees
         * empty strings, not null.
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
         * requiredWebView must be given, while webViewData defaults to null.
         */
        fun actionGlobalAccountWebViewFragment(
                requiredWebView: String,
                webViewData: String? = null
        ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
                webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
                NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid has no default and cannot be null; the three tracking parameters default as they do
         * for the home action.
         */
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
         * fromFragment must be passed even though it may be null; isBackArrow defaults to true.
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
