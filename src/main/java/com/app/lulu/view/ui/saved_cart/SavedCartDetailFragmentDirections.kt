/*
 * Builds NavDirections for leaving the saved-cart detail screen: one local action to the product
 * details destination, plus global actions that are forwarded to NavGraphDirections. The private
 * data class pairs the action id with a Bundle that is assembled whenever arguments is read.
 * Callers see only the NavDirections interface returned by the companion factories. The
 * constructor is private, so the class is used only through its companion.
 */
package com.app.lulu.view.ui.saved_cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class SavedCartDetailFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with the same arguments compare equal.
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
     * Only productId and offerCode are required. For example,
     * actionSavedCartDetailFragmentToDetailsFragment("p1", "o1") yields trackingURL "", campaignID
     * "" and all three flags false.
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
     * The global actions from here on only forward their arguments, so their ids and bundle
     * contents come from NavGraphDirections.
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

    /**
     * Unlike the string defaults elsewhere in this class, webViewData defaults to null.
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
     * fromFragment has no default and accepts null; isBackArrow defaults to true, unlike the other
     * Boolean defaults here.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
