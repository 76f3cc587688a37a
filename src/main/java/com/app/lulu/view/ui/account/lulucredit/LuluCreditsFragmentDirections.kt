/*
 * Gives the credits screen its navigation actions. Each function only forwards its arguments to
 * the app-wide global action of the same name in NavGraphDirections, so destinations and argument
 * handling are defined there. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.app.lulu.view.ui.account.lulucredit

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

@Suppress("UNUSED", "UNCHECKED_CAST", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "LocalVariableName", "NAME_SHADOWING", "ClassName", "CanBeVal", "PropertyName", "PrivatePropertyName", "FunctionName", "RedundantSuppression", "MoveLambdaOutsideParentheses")
public class LuluCreditsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to empty strings rather than null, and isFromNotification
     * defaults to false. This is the same default pattern as actionGlobalOffersDynamicFragment.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    /**
     * deliverySlot has no default and must be supplied.
     */
    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView is mandatory. webViewData defaults to null, so it can be omitted when no
     * extra data is passed.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required. The tracking and notification arguments share the same defaults as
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
     * fromFragment has no default even though it is nullable, so callers must pass it explicitly.
     * isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
