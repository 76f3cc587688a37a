/*
 * Builds the NavDirections that lead out of the payment web-view screen. One action is local and
 * goes to order confirmation. Every other function forwards to the matching global action in
 * NavGraphDirections, passing its parameters and defaults through unchanged. The private
 * constructor means these functions are only reached through the companion.
 */
package com.app.lulu.view.ui.payment.tamara

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class TamaraWebViewFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so the order confirmation
         * destination gets no arguments from here.
         */
        fun actionTamaraWebViewFragmentToOrderConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.action_tamaraWebViewFragment_to_orderConfirmation)
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()
        /**
         * Both strings are nullable and default to "", and isFromNotification defaults to false,
         * so a plain call reads as a non-notification visit to home.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification:
                Boolean = false): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
                campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)
        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID: String? = "",
                isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid,
                trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()
        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()
        /**
         * fromFragment has no default, so every caller must pass it, even as null; isBackArrow
         * defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
