/*
 * Provides the navigation actions usable from the delivery slots screen. Each function forwards
 * its arguments unchanged to the matching global action in NavGraphDirections and returns the
 * NavDirections it builds. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.app.lulu.view.ui.account.slots

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class DeliverySlotsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * When the caller omits tracking data, the defaults are empty strings and false, not null.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
                isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        /**
         * deliverySlot is required here and becomes the non-null argument that
         * DeliverySlotsFragmentArgs reads back.
         */
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView must be given; webViewData may be left out and then passes null.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String,
                webViewData: String? = null): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid has no default; the tracking values default to empty strings and isFromNotification
         * to false.
         */
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
                campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
                isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment accepts null but has no default, so callers must pass it; isBackArrow
         * defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?,
                isBackArrow: Boolean = true): NavDirections =
            NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
