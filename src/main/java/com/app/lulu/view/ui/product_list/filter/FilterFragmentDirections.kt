/*
 * Builds navigation directions for the filter screen. Every function forwards to the matching
 * global action in NavGraphDirections and passes its arguments on unchanged, so callers on this
 * screen can reach the app-wide destinations. Default argument values are set here before
 * forwarding.
 */
package com.app.lulu.view.ui.product_list.filter

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The constructor is private, so the class is only used through its companion functions.
 */
class FilterFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Called with no arguments, this passes empty strings for trackingURL and campaignID and
         * false for isFromNotification.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData is optional and is passed on as null when it is left out.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        /**
         * Only uid is required; the tracking fields take the same defaults as
         * actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()
        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * isBackArrow defaults to true; fromFragment may be null.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections =
                NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
