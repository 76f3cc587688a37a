/*
 * Navigation directions reachable from MyReturnsDueFragment: every function forwards its arguments
 * unchanged to the matching global action in NavGraphDirections and returns that NavDirections.
 * The private constructor leaves the companion object as the only way to use the class.
 */
package com.app.lulu.view.ui.orders.my_returns.due

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class MyReturnsDueFragmentDirections private constructor() {
  companion object  {
    fun actionGlobalNoInternetFragment():
        NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Called with no arguments this passes "", "" and false, so tracking and campaign values
     * default to empty strings rather than null.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean =
          false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
        NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must be given, while webViewData defaults to null.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * Same defaults as actionGlobalHomeFragment, plus a mandatory uid passed first.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String, trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean =
          false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment():
        NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment():
        NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default, so callers must pass it explicitly even when it is null;
     * isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
  }
}
