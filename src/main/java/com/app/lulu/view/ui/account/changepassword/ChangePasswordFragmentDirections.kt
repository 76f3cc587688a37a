/*
 * Exposes the navigation graph's global actions to the change-password screen. Each companion
 * function forwards its arguments unchanged to the NavGraphDirections function of the same name
 * and returns the NavDirections it builds. The private constructor leaves the companion as the
 * only entry point.
 */
package com.app.lulu.view.ui.account.changepassword

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to an empty string, not null, and isFromNotification
     * defaults to false, so a bare call passes no notification data.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
        NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * Only requiredWebView must be given; webViewData defaults to null, unlike the empty-string
     * defaults of the home and offers actions.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must be passed, even if only as null; isBackArrow defaults
     * to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
