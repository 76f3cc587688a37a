/*
 * Gives the saved-address sheet access to the navigation graph's global actions. Each function
 * only forwards its arguments to the same-named function on NavGraphDirections and returns the
 * NavDirections built there. This destination declares no actions of its own.
 */
package com.app.lulu.view.ui.account.address

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor means only the companion functions are used.
 */
class SavedAddressSheetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections
            .actionGlobalNoInternetFragment()

        /**
         * The tracking and campaign values default to empty strings rather than null, and
         * isFromNotification defaults to false.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections
            .actionGlobalHomeFragment(
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView must always be given; webViewData may be left out and then passes null.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
            null): NavDirections = NavGraphDirections
            .actionGlobalAccountWebViewFragment(
                requiredWebView,
                webViewData
            )

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections
            .actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections
            .actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections
            .actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections
            .actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default, so callers must pass it explicitly even when it is null.
         * isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
                NavDirections = NavGraphDirections
            .actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections
            .actionGlobalNotificationFragment()
    }
}
