/*
 * Builds the navigation actions available from the saved-cart screen: one local action to the
 * product details destination, plus global actions that simply forward to NavGraphDirections. The
 * private constructor leaves the companion functions as the only way to get these actions. The
 * local action packs its seven fields into a Bundle under fixed keys, with empty strings as the
 * defaults for tracking and campaign and false for every flag.
 */
package com.app.lulu.view.ui.cart.saved_cart_new

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class SavedCartFromCartFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal fields compare as equal.
   */
  private data class ActionSavedCartDetailFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_savedCartDetailFragment_to_detailsFragment

    /**
     * A new Bundle is built on every read, so edits made to a returned Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        // A null trackingURL or campaignID is still written under its key, as a null string,
        // rather than being left out.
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
     * Only productId and offerCode are required. For example, calling it with just "P1" and "O1"
     * gives trackingURL "", campaignID "" and all three flags false.
     */
    fun actionSavedCartDetailFragmentToDetailsFragment(
        productId: String,
        offerCode: String,
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false,
        isFromSearch: Boolean = false,
        isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionSavedCartDetailFragmentToDetailsFragment(productId, offerCode,
        trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    /**
     * The global actions below add no logic of their own, so their action ids and arguments come
     * entirely from NavGraphDirections.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(
        requiredWebView: String,
        webViewData: String? = null
    ): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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
     * fromFragment has no default and may be passed as null, while isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
