/*
 * Provides the navigation actions that can be requested from the add-gift-card screen. There are
 * two local actions, to the saved-card list and to the QR-code scanner, plus a set of app-wide
 * actions. Each factory returns a NavDirections object for a NavController to consume. The local
 * actions carry only an action id. The app-wide ones pass their parameters straight to
 * NavGraphDirections, so the defaults declared here are what a caller of this class actually gets.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means this holder is never created; every action is reached through the
 * companion object.
 */
class AddNewGiftCardFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments bundle, so the destination receives no
     * arguments from this action.
     */
    fun actionAddNewGiftCardFragmentToSavedGiftCardListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addNewGiftCardFragment_to_savedGiftCardListFragment)

    fun actionAddNewGiftCardFragmentToSavedGiftCardQRCodeScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addNewGiftCardFragment_to_savedGiftCardQRCodeScannerFragment)

    fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * An omitted tracking URL or campaign ID becomes an empty string, not null; the value is null
     * only if a caller passes null explicitly.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * Only requiredWebView must be supplied; webViewData falls back to null.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid,
        trackingURL, campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default, so callers must pass it even when it is null, while isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
  }
}
