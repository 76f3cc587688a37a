/*
 * Lists the navigation actions reachable from the add-review screen, each forwarding its arguments
 * unchanged to the matching global action in NavGraphDirections. The private constructor means
 * callers use only the companion functions and hand the returned NavDirections to a NavController.
 * The defaults are set here: calling actionGlobalHomeFragment() with no arguments forwards an
 * empty tracking URL, an empty campaign ID and isFromNotification false.
 */
package com.app.lulu.view.ui.review

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class AddReviewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
        trackingURL,
        campaignID,
        isFromNotification
    )

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
        NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, unlike the empty-string defaults of the home and offers
     * actions.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid has no default and must always be passed; the other three arguments default as in
     * actionGlobalHomeFragment.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
        uid,
        trackingURL,
        campaignID,
        isFromNotification
    )

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment must be passed, though it may be null, while isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
