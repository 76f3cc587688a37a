/*
 * Builds NavDirections for leaving the track-order web view screen by forwarding every call to the
 * matching global action in NavGraphDirections. The class cannot be instantiated, so callers use
 * only the companion functions. Default argument values are declared again here so callers may
 * omit the same arguments they could omit on the global actions.
 */
package com.app.lulu.view.ui.orderdetails.track_order

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class TrackOrderWebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()


    /**
     * When omitted, the tracking URL and campaign ID are empty strings rather than null.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
      isFromNotification)


    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)


    /**
     * webViewData may be left out as null, but requiredWebView must always be given.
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
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
      campaignID, isFromNotification)


    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()


    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()


    /**
     * fromFragment has no default, so it must be passed even when null, while isBackArrow defaults
     * to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)


    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

  }
}
