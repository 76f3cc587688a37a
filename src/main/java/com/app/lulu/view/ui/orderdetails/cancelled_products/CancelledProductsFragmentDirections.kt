/*
 * Builds the navigation actions that can leave the cancelled-products screen, each returned as
 * NavDirections. One private action leads to the product details screen and packs its arguments
 * into a Bundle. Every other companion function passes its arguments unchanged to the matching
 * NavGraphDirections function for a graph-wide destination. Callers can only get actions through
 * the companion, because the outer constructor is private and so is the details action class.
 */
package com.app.lulu.view.ui.orderdetails.cancelled_products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class CancelledProductsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal only when all seven arguments match, while
   * actionId stays the same for every instance.
   */
  private data class ActionCancelledProductsFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false,
  ) : NavDirections {
    /**
     * Resource id of the action to the details screen, which the navigation library uses to find
     * the destination.
     */
    override val actionId: Int = R.id.action_cancelledProductsFragment_to_detailsFragment

    /**
     * Creates a new Bundle on every read, using keys that match the parameter names; a null
     * trackingURL or campaignID is stored as null rather than replaced.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        // All three flags are written every time, so the destination always finds them, false
        // unless the caller set them.
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  public companion object {
    public
    fun
    /**
     * For example, actionCancelledProductsFragmentToDetailsFragment("123", "X") gives a Bundle
     * with trackingURL and campaignID set to "" and all three flags false.
     */
    actionCancelledProductsFragmentToDetailsFragment(productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false): NavDirections =
        ActionCancelledProductsFragmentToDetailsFragment(productId, offerCode, trackingURL,
        campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public
    fun
    actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public
    fun
    actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public
    fun
    actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun
        actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID: String?
        = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public
    fun
    /**
     * fromFragment has no default, so every caller must pass it, even when the value is null;
     * isBackArrow is true unless the caller says otherwise.
     */
    actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
