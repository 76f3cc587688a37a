/*
 * Lets the loyalty transaction history screen build navigation requests for the app-wide global
 * actions. Each function only forwards its arguments unchanged to the matching NavGraphDirections
 * call and returns that NavDirections, so argument names, order and defaults here must stay in
 * step with the navigation graph's global actions.
 */
package com.app.lulu.view.ui.happiness_new.transaction

import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections

class LoyaltyTransactionHistoryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(
        ): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * With no arguments, the home action gets empty tracking and campaign strings and
         * isFromNotification false. Callers coming from a notification must pass true explicitly.
         */
        fun actionGlobalHomeFragment(
                trackingURL: String? = "",
                campaignID: String? = "",
                isFromNotification: Boolean = false
        ): NavDirections =
                NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(
                deliverySlot: String,
        ): NavDirections =
                NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        fun actionGlobalAccountWebViewFragment(
                requiredWebView: String,
                webViewData: String? = null
        ): NavDirections =
                NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(
        ): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        /**
         * Only uid is required. The tracking, campaign and notification arguments take the same
         * defaults as the home action.
         */
        fun actionGlobalOffersDynamicFragment(
                uid: String,
                trackingURL: String? = "",
                campaignID: String? = "",
                isFromNotification: Boolean = false
        ): NavDirections =
                NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(
        ): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(
        ): NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment may be null but has no default, so every caller must pass it. isBackArrow
         * is true unless the caller turns it off.
         */
        fun actionGlobalDeliveryModeFragment(
                fromFragment: String?,
                isBackArrow: Boolean = true
        ): NavDirections =
                NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(
        ): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
