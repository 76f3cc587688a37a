/*
 * Builds the navigation requests that can leave the return-order screen. Two actions belong to
 * this screen: one goes to the confirmation screen, and one goes to the account web view with two
 * string arguments. The rest are graph-wide actions passed straight through to NavGraphDirections,
 * so callers can reach every exit through this one class. The private constructor means all access
 * goes through the companion.
 */
package com.app.lulu.view.ui.orders.return_order

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class ReturnOrderFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, so the plain ActionOnlyNavDirections carrying only the action ID is
     * enough.
     */
    fun actionReturnOrderFragmentToReturnOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnOrderFragment_to_returnOrderConfirmationFragment)

    /**
     * Uses this screen's own action ID, unlike actionGlobalAccountWebViewFragment below, which
     * goes through the graph-wide action even though it takes the same two arguments.
     */
    fun actionReturnOrderFragmentToAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        ActionReturnOrderFragmentToAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Tracking and campaign default to empty strings rather than null, so a plain call passes ""
     * through to the global action.
     */
    fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }

  /**
   * Being a data class, two requests with the same arguments compare equal.
   */
  private data class ActionReturnOrderFragmentToAccountWebViewFragment(
    val requiredWebView: String,
    val webViewData: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_returnOrderFragment_to_account_web_view_fragment

    /**
     * The getter builds a new Bundle on every read. The keys must match the argument names the
     * web-view destination reads. A null webViewData is stored as a null value under its key
     * rather than being left out.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
      this.putString("requiredWebView", this@ActionReturnOrderFragmentToAccountWebViewFragment.requiredWebView)
      this.putString("webViewData", this@ActionReturnOrderFragmentToAccountWebViewFragment.webViewData)
    }
  }
}
