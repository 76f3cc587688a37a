/*
 * Builds navigation actions for the gift card QR scanner screen. It has one argument-free action
 * back to the saved gift card list. The other actions forward to the app-wide actions in
 * NavGraphDirections with the same defaults as the list screen's copies. Each function returns a
 * NavDirections value for the navigation controller, and the class is only used through its
 * companion.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class SavedGiftCardQRCodeScannerFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the list screen gets nothing back from the scan through this
     * action.
     */
    public fun actionSavedGiftCardQRCodeScannerFragmentToSavedGiftCardListFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_savedGiftCardQRCodeScannerFragment_to_savedGiftCardListFragment)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted tracking URL and campaign ID are empty strings, not null, and isFromNotification is
     * false.
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, unlike the empty-string defaults of the home and offers
     * actions.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment must be passed even when null; isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
