/*
 * Builds the NavDirections used to leave the pay-it screen. One action is local to this screen and
 * is built from its action ID alone. Every other function forwards to the matching
 * NavGraphDirections global action and passes its arguments through unchanged. The private
 * constructor means callers use only the companion functions.
 */
package com.app.lulu.view.ui.payment.payit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class PayItFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID, so this transition passes no arguments
     * to the order confirmation destination.
     */
    fun actionPayItFragmentToOrderConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payItFragment_to_orderConfirmation)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * When the caller omits them, the defaults are empty strings rather than null, plus false, and
     * those values reach NavGraphDirections.
     */
    fun actionGlobalHomeFragment(
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must always be supplied, while webViewData defaults to null.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
        uid: String,
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
            isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment may be null but has no default, so callers must pass it explicitly; isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
