/*
 * Lists the global navigation actions reachable from this screen. Each one passes its parameters
 * straight to the matching NavGraphDirections function, which builds the NavDirections. The
 * private constructor leaves the companion functions as the only way to use this class.
 */
package com.app.lulu.view.ui.account.location.egypt

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class EgyptWebViewFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        public fun
                /**
                 * trackingURL and campaignID default to an empty string, not null, though null can
                 * still be passed explicitly.
                 */
                actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
                isFromNotification)

        public fun
                actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        public fun
                /**
                 * requiredWebView must be given; webViewData may be left out and then defaults to
                 * null.
                 */
                actionGlobalAccountWebViewFragment(requiredWebView: String,
                webViewData: String? = null): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        public fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        public fun
                /**
                 * uid must be given; the other three use the same defaults as
                 * actionGlobalHomeFragment.
                 */
                actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
                campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
                isFromNotification)

        public fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        public fun
                /**
                 * fromFragment has no default and must be passed, even if only as null;
                 * isBackArrow defaults to true.
                 */
                actionGlobalDeliveryModeFragment(fromFragment: String?,
                isBackArrow: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        public fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
