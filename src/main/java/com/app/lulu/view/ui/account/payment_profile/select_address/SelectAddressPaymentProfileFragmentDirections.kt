/*
 * Exposes the global navigation actions from this destination by handing each call to
 * NavGraphDirections, so every method returns whatever NavDirections that shared class builds. The
 * private constructor and companion object make it a static holder that is never instantiated. The
 * defaults declared here apply when callers omit arguments. They are then passed on explicitly, so
 * NavGraphDirections' own defaults never take effect through these methods.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class SelectAddressPaymentProfileFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Calling with no arguments passes trackingURL "", campaignID "" and isFromNotification
         * false.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
                trackingURL,
                campaignID,
                isFromNotification,
                )

        /**
         * deliverySlot has no default and must be given by the caller.
         */
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
                NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView is mandatory, and webViewData is null unless supplied.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(
                requiredWebView,
                webViewData,
                )

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid is required, and the remaining three arguments default as in
         * actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification,
                )

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default and may be null, while isBackArrow is true unless the caller
         * passes false.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections =
                NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
