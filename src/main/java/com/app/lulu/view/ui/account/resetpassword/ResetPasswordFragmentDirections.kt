/*
 * Exposes the account graph's global navigation actions from the reset-password screen by
 * forwarding each call unchanged to AccountGraphDirections. Callers use the companion functions
 * and pass the returned NavDirections to a NavController. The default argument values are declared
 * here and passed through to the graph.
 */
package com.app.lulu.view.ui.account.resetpassword

import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class ResetPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * isBackArrow defaults to true, so callers pass only fromFragment in the usual case.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean =
        true): NavDirections = AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to empty strings and isFromNotification to false, so a
     * plain call to reach home carries no campaign data.
     */
    public fun actionGlobalHomeFragment(trackingURL: String = "", campaignID: String = "",
        isFromNotification: Boolean = false): NavDirections =
        AccountGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must be given, while webViewData is nullable and defaults to null.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        AccountGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required, and the other three arguments use the same defaults as the home action.
     */
    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String = "",
        campaignID: String = "", isFromNotification: Boolean = false): NavDirections =
        AccountGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalNotificationFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNotificationFragment()
  }
}
