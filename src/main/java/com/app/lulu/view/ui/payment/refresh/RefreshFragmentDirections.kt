/*
 * Builds the NavDirections this fragment can navigate with: one local action to order confirmation
 * and a set of global actions that forward to NavGraphDirections, so the graph-wide destinations
 * are reachable through this class too. All members sit in the companion object, and the private
 * constructor keeps the class from being instantiated.
 */
package com.app.lulu.view.ui.payment.refresh

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class RefreshFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; the target is fixed by the action id in the navigation graph.
     */
    fun actionRefreshFragmentToOrderConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_refreshFragment_to_orderConfirmation)

    fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Tracking and campaign ids default to empty strings rather than null, and isFromNotification
     * defaults to false.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * When webViewData is omitted, null is passed on.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid has no default and must always be given; the remaining arguments default as in the home
     * action.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default but may be null; isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
  }
}
