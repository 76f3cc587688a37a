/*
 * Builds NavDirections for the gift card QR scanner screen: one local action to the card-details
 * entry screen, plus the same global actions, each forwarded with unchanged arguments to
 * NavGraphDirections. Callers pass the returned value to a NavController. Nothing is kept between
 * calls, so call order does not matter.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The type cannot be instantiated, so its functions are reached only through the companion.
 */
class MyGiftCardQRCodeScannerFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no arguments, so the card-details
     * screen gets an empty argument bundle from this route.
     */
    fun actionMyGiftCardQRCodeScannerFragmentToMyGiftCardEnterCardDetailsFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_myGiftCardQRCodeScannerFragment_to_myGiftCardEnterCardDetailsFragment)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required. An omitted trackingURL or campaignID becomes an empty string and
     * isFromNotification becomes false, the same defaults as the home action.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * A null fromFragment is accepted and forwarded as is, and isBackArrow stays true unless the
     * caller passes false.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
