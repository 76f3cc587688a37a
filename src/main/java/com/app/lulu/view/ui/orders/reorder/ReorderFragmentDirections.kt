/*
 * Gives the reorder screen the navigation graph's global actions. Every function forwards its
 * arguments unchanged to the NavGraphDirections function of the same name and returns its
 * NavDirections. The private constructor leaves the companion functions as the only entry points.
 * None of the actions is specific to this screen.
 */
package com.app.lulu.view.ui.orders.reorder

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class ReorderFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * With the defaults, a bare call sends an empty tracking URL, an empty campaign ID and false
     * for isFromNotification.
     */
    public fun actionGlobalHomeFragment(
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
        trackingURL,
        campaignID,
        isFromNotification
    )

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
        NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must always be given, while webViewData may be left out and becomes null.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required, and the other three arguments default the same way as for the home action.
     */
    public fun actionGlobalOffersDynamicFragment(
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

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment accepts null but has no default, so every caller must pass it, even if only
     * null; isBackArrow is true unless stated.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
