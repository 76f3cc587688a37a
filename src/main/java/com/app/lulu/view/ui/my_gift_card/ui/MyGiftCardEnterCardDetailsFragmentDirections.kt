/*
 * Builds navigation requests that lead away from the screen where card details are entered. The
 * move to the gift card screen carries no arguments, so it is an ActionOnlyNavDirections holding
 * only the action id. The global actions forward to NavGraphDirections with the same parameters
 * and defaults as the details screen's directions.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class MyGiftCardEnterCardDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call returns a new instance with an empty argument set. The id must name an action
     * reachable from the current destination, or the navigation library rejects it.
     */
    public fun actionMyGiftCardEnterCardDetailsFragmentToMyGiftCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myGiftCardEnterCardDetailsFragment_to_myGiftCardFragment)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted arguments are filled in here before being passed on to NavGraphDirections.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * Only uid is mandatory. The tracking, campaign and notification values fall back to their
     * defaults.
     */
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
     * fromFragment may be null and must be passed. isBackArrow defaults to true when left out.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
