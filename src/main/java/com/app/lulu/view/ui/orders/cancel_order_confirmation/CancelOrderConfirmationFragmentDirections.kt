/*
 * Builds the NavDirections objects that the cancel-order confirmation screen hands to a
 * NavController. One action is local to this screen: it targets the account web view and packs its
 * two strings into a Bundle. Every other factory forwards its arguments unchanged to the matching
 * NavGraphDirections call for a graph-wide action. The private constructor and private data class
 * mean callers only ever receive the NavDirections interface from the companion factories.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class CancelOrderConfirmationFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same pair of strings are equal, and equal instances
   * also share a hash code.
   */
  private data class ActionCancelOrderConfirmationFragmentToAccountWebViewFragment(
    public val requiredWebView: String,
    public val webViewData: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        com.app.lulu.R.id.action_cancelOrderConfirmationFragment_to_AccountWebViewFragment

    /**
     * A new Bundle is built on every read. A null webViewData is still written under its key as a
     * null string, not left out.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredWebView", this.requiredWebView)
        result.putString("webViewData", this.webViewData)
        return result
      }
  }

  public companion object {
    /**
     * When webViewData is omitted it defaults to null, which reaches the Bundle as described
     * above.
     */
    public fun actionCancelOrderConfirmationFragmentToAccountWebViewFragment(requiredWebView:
        String, webViewData: String? = null): NavDirections =
        ActionCancelOrderConfirmationFragmentToAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults of an empty string and false are passed through as given; they are not replaced
     * with nulls.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * isBackArrow is true unless the caller passes false.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
