/*
 * Gives the wishlist bottom sheet access to the navigation graph's global actions by forwarding
 * each call unchanged to NavGraphDirections. The companion functions return NavDirections objects
 * that a NavController can navigate with. The default parameter values let callers leave out
 * optional tracking or web-view data.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor means the class is used only through its companion functions, never as
 * an instance.
 */
class WishlistBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()
        /**
         * By default the tracking URL and campaign ID are empty strings and isFromNotification is
         * false, which covers a normal in-app navigation.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
                isFromNotification)
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)
        /**
         * webViewData defaults to null, so only requiredWebView has to be supplied.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)
        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()
        /**
         * uid is required, while the tracking parameters use the same defaults as
         * actionGlobalHomeFragment.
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
         * fromFragment is nullable but has no default, so callers must pass it explicitly, even as
         * null; isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
