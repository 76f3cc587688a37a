/*
 * Builds the NavDirections the grocery basket screen hands to navigation: one action to a product
 * details destination, plus a set of global actions. The details action is a private data class.
 * Its actionId names the destination, and its arguments getter packs every field into a Bundle.
 * Callers only ever see that class as NavDirections, through the companion factory. Every other
 * factory forwards its parameters to NavGraphDirections, so the ids and argument keys for those
 * routes come from there.
 */
package com.app.lulu.view.ui.grocery_basket

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means the class is never instantiated; it serves only as a namespace for
 * its companion factories.
 */
class GroceryBasketFragmentDirections private constructor() {
  /**
   * trackingURL and campaignID default to an empty string, not null. Passing null explicitly
   * stores a null string under that key.
   */
  private data class ActionGroceryBasketFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_groceryBasketFragment_to_detailsFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not alter
     * this object. All seven keys are always written, defaults included. For example, the factory
     * called with "p1" and "o1" yields productId "p1", offerCode "o1", trackingURL and campaignID
     * "", and all three flags false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  companion object {
    /**
     * Only productId and offerCode are mandatory. Each omitted argument takes the default declared
     * here, which is then written into the Bundle.
     */
    fun actionGroceryBasketFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionGroceryBasketFragmentToDetailsFragment(productId, offerCode,
        trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Defaults declared here apply whenever a caller omits an argument, so these values, not any
     * defaults in NavGraphDirections, reach that call.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, unlike the string defaults of "" used elsewhere in this file.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default, so callers must pass it even when the value is null.
     * isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
