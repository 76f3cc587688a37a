/*
 * Builds the navigation directions used to leave the cancel-order screen. There is one local
 * action to the cancellation confirmation screen, which carries a single boolean. The remaining
 * functions are global actions that pass straight through to NavGraphDirections. The constructor
 * and the local action class are private, so callers can only get an action by calling the
 * companion functions. The local action stores its boolean under the key "fromOrderConfirmation",
 * which CancelOrderConfirmationFragmentArgs reads back with that same key.
 */
package com.app.lulu.view.ui.orders.cancel_order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class CancelOrderFragmentDirections private constructor() {
  private data class ActionCancelOrderFragmentToCancelOrderConfirmationFragment(
    public val fromOrderConfirmation: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cancelOrderFragment_to_cancelOrderConfirmationFragment

    /**
     * A fresh Bundle is built on every access. The key must match the one
     * CancelOrderConfirmationFragmentArgs.fromBundle looks for, because that method throws when
     * the key is absent.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromOrderConfirmation", this.fromOrderConfirmation)
        return result
      }
  }

  public companion object {
    public fun actionCancelOrderFragmentToCancelOrderConfirmationFragment(fromOrderConfirmation:
        Boolean): NavDirections =
        ActionCancelOrderFragmentToCancelOrderConfirmationFragment(fromOrderConfirmation)

    /**
     * The global actions forward their arguments unchanged, and each keeps the same defaults.
     * Their destination ids and argument keys therefore come from NavGraphDirections, not from
     * this class.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid,
        trackingURL, campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
