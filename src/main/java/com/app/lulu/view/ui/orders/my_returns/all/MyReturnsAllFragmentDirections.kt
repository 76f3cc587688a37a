/*
 * Builds navigation directions for the returns list. One local action opens the return details
 * screen and packs the order id and placed date into a Bundle. The companion's other functions
 * forward global actions to NavGraphDirections and keep their default arguments.
 */
package com.app.lulu.view.ui.orders.my_returns.all

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class MyReturnsAllFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same order id and date compare equal.
   */
  private data class ActionMyReturnsAllFragmentToMyReturnsOrderDetailsFragment(
    public val orderId: String,
    public val placedOn: String
  ) : NavDirections {
    /**
     * The action id must match an action declared for this destination in the navigation graph, or
     * navigating with it fails.
     */
    public override val actionId: Int =
        R.id.action_myReturnsAllFragment_to_myReturnsOrderDetailsFragment

    /**
     * A new Bundle is built on every read. The keys "orderId" and "placedOn" are the argument
     * names the destination reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("placedOn", this.placedOn)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private action type as plain NavDirections, so callers see only the action id
     * and arguments.
     */
    public fun actionMyReturnsAllFragmentToMyReturnsOrderDetailsFragment(orderId: String,
        placedOn: String): NavDirections =
        ActionMyReturnsAllFragmentToMyReturnsOrderDetailsFragment(orderId, placedOn)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Both strings default to empty rather than null and are passed through unchanged.
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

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
     * fromFragment may be null, and isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
