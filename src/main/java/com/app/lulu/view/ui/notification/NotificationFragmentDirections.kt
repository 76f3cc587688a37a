/*
 * Exposes the app-wide navigation actions to the notification screen as static factory functions.
 * Each function only forwards its arguments to the matching NavGraphDirections call and returns
 * that NavDirections unchanged. The private constructor means callers can reach these functions
 * only through the companion object.
 */
package com.app.lulu.view.ui.notification

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class NotificationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to an empty string rather than null, and
     * isFromNotification defaults to false, so callers outside a notification flow can omit all
     * three; the dynamic offers action uses the same defaults.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL,
            campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(
      deliverySlot: String
    ): NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(
        deliverySlot)

    /**
     * Only requiredWebView must be supplied; webViewData defaults to null, unlike the empty-string
     * defaults used by the tracking arguments.
     */
    fun actionGlobalAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(
        requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
        uid, trackingURL, campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and may be null, while isBackArrow defaults to true, the
     * opposite of the false default used by the isFromNotification flags.
     */
    fun actionGlobalDeliveryModeFragment(
      fromFragment: String?,
      isBackArrow: Boolean = true
    ): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(
        fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
