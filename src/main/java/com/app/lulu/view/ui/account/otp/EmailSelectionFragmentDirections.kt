/*
 * Exposes the account graph's global navigation actions from the email selection screen. Each
 * function forwards its arguments unchanged to AccountGraphDirections and returns the
 * NavDirections built there. The private constructor leaves the companion functions as the only
 * entry points. The default values declared here are what callers get when they omit an argument.
 */
package com.app.lulu.view.ui.account.otp

import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections

class EmailSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * isBackArrow defaults to true; fromFragment has no default and may be passed as null.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNoInternetFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Example: actionGlobalHomeFragment() forwards empty strings for trackingURL and campaignID
     * and false for isFromNotification; null can still be passed explicitly for either string.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = AccountGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must always be given, while webViewData defaults to null.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections =
        AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        AccountGraphDirections.actionGlobalOffersFragment()

    /**
     * uid has no default; the other three defaults match those of actionGlobalHomeFragment.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = AccountGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

    fun actionGlobalNotificationFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNotificationFragment()
  }
}
