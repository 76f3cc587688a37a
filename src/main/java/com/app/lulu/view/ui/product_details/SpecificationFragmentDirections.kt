/*
 * Lists the graph-level navigation actions available from the specification screen and forwards
 * each call unchanged to NavGraphDirections. The private constructor leaves the companion as the
 * only entry point. Default values for optional parameters are declared here, so callers can omit
 * trackingURL, campaignID, isFromNotification, webViewData or isBackArrow, and the forwarded call
 * receives those defaults explicitly. No state is held, and each method returns whatever
 * NavDirections NavGraphDirections builds.
 */
package com.app.lulu.view.ui.product_details

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class SpecificationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * trackingURL and campaignID default to empty strings, not null, but both are nullable, so
         * callers can still pass null explicitly.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
            trackingURL,
            campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView must be given; webViewData defaults to null.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String,
                webViewData: String? = null): NavDirections =
                NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid has no default and must be supplied; the other three parameters share the defaults
         * of actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
            ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID, isFromNotification
            )

        fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment is nullable but has no default, so every caller must pass it, possibly as
         * null; isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true
        ): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
                isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
