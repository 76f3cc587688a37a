/*
 * Builds the NavDirections used to leave the order confirmation screen. Two private data classes
 * each pair a fixed action id with a Bundle of arguments, and the companion object's factory
 * functions are the only way to create them. The remaining functions pass their arguments
 * unchanged to NavGraphDirections for actions shared across the graph. Callers hand the returned
 * NavDirections to a navigation controller.
 */
package com.app.lulu.view.ui.cart.order_confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

@Suppress("ClassName")
class OrderConfirmationFragmentDirections private constructor() {
  /**
   * When a caller omits orderType, the destination receives "OPEN_ORDERS" under the "orderType"
   * key.
   */
  private data class ActionOrderConfirmationToMyOrdersFragment(
    val orderType: String = "OPEN_ORDERS"
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderConfirmation_to_myOrdersFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a receiver that changes one Bundle
        // does not affect later reads.
        val result = Bundle()
        result.putString("orderType", this.orderType)
        return result
      }
  }

  /**
   * orderId is the only required value. The nullable strings default to "", so an omitted value
   * arrives as an empty string, while an explicit null is stored as null in the Bundle.
   */
  private data class ActionOrderConfirmationToOrderDetailsFragment(
    public val orderId: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val fromFragment: String? = "",
    public val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderConfirmation_to_orderDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle values are looked up by key, so the order of these puts has no effect; only the
        // key spellings must match what the destination reads.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putString("orderId", this.orderId)
        result.putString("fromFragment", this.fromFragment)
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private data classes out of
   * callers' reach.
   */
  public companion object {
    public fun actionOrderConfirmationToMyOrdersFragment(orderType: String = "OPEN_ORDERS"):
        NavDirections = ActionOrderConfirmationToMyOrdersFragment(orderType)

    public fun
        actionOrderConfirmationToOrderDetailsFragment(
      orderId: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      fromFragment: String? = "",
      from: String = ""
    ):
        NavDirections =
        ActionOrderConfirmationToOrderDetailsFragment(orderId, trackingURL, campaignID,
        isFromNotification, fromFragment, from)

    /**
     * This and every later function forwards to NavGraphDirections, so the action ids and Bundle
     * keys come from there.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun
        actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ):
        NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun
        actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ):
        NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must be passed explicitly, even when it is null; isBackArrow
     * defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
