/*
 * Gives the redirection screen typed shortcuts to the app's global navigation actions. Each
 * function builds no destination itself; it forwards its arguments unchanged to the matching
 * NavGraphDirections function and returns that NavDirections for a navigate call.
 */
package com.app.lulu.view.ui.account.location

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class RedirectionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * trackingURL and campaignID default to an empty string rather than null, and
         * isFromNotification defaults to false.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null, unlike the empty-string defaults used for the tracking
         * fields.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()
        /**
         * fromFragment has no default and must be passed, even as null; isBackArrow defaults to
         * true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment:String?,isBackArrow:Boolean=true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,isBackArrow)
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()

    }
}
