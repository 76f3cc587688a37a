/*
 * Exposes global navigation actions under this screen's name, each forwarding its arguments
 * unchanged to the matching NavGraphDirections factory. The private constructor leaves only the
 * companion functions usable. Where defaults exist, tracking URL and campaign ID default to an
 * empty string, isFromNotification to false, webViewData to null and isBackArrow to true.
 */
package com.app.lulu.view.ui.orders.my_returns

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class MyReturnsFragmentDirections private constructor() {

    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNoInternetFragment()
        }

        /**
         * The parameters are nullable, so a caller may pass null explicitly, which differs from
         * the default empty string.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false) =
            NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String) = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null) = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment() = NavGraphDirections.actionGlobalOffersFragment()

        /**
         * Only uid is required; the remaining arguments take the same defaults as the home action.
         */
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false) = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment() = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment() = NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default and must always be supplied, though it may be null.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true) = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment() = NavGraphDirections.actionGlobalNotificationFragment()
    }

}
