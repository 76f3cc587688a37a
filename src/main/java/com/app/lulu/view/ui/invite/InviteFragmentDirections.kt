/*
 * Gives the invite screen typed navigation actions to destinations shared across the app's
 * navigation graph. Each function forwards its arguments unchanged to the matching
 * NavGraphDirections function. The defaults declared here are applied before forwarding, so a
 * caller that omits an argument sends an empty string, false, true or null as declared below.
 */
package com.app.lulu.view.ui.invite

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class InviteFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * An omitted trackingURL or campaignID is sent as an empty string, not null.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView has no default, while webViewData defaults to null rather than the empty
     * string used elsewhere.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required and non-null; the three other arguments default as in
     * actionGlobalHomeFragment.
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
     * fromFragment has no default, so callers must pass it, even if only as null; isBackArrow
     * defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
