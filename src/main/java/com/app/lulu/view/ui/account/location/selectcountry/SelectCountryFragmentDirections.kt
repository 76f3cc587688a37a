/*
 * Gives this fragment typed access to the graph's global actions by forwarding each call, with its
 * arguments unchanged, to NavGraphDirections. The private constructor leaves only the companion
 * functions, so callers use it statically, as in
 * SelectCountryFragmentDirections.actionGlobalRedirectionFragment().
 */
package com.app.lulu.view.ui.account.location.selectcountry

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class SelectCountryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The tracking and campaign defaults are empty strings rather than null, and the notification
     * flag defaults to false.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
            isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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
     * fromFragment has no default and must be passed explicitly, even as null; isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
