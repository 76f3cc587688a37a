/*
 * Builds the NavDirections objects that the search screen uses to navigate with the Navigation
 * component. Each private data class pairs a fixed action id from R.id with a Bundle built from
 * its fields. The companion object's factory functions create these classes and hand them back as
 * the NavDirections interface. Global actions are passed straight to NavGraphDirections, which
 * sets their ids and argument keys. A caller hands the result to a NavController, which reads
 * actionId and arguments.
 */
package com.app.lulu.view.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means the class itself is never created; callers use only the companion
 * functions.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToBarCodeFragment(
    val fromFragment: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_barCodeFragment

    /**
     * The getter makes a new Bundle on every read, so changes to one returned Bundle do not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null fromFragment is still stored under its key, as a null string value.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * Only productId and offerCode are required. Being a data class, two directions with equal
   * arguments compare equal.
   */
  private data class ActionSearchFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_detailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These string keys must match the argument names the destination reads; if a key is
        // renamed only here, the value stops reaching the destination.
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

  private data class ActionSearchFragmentToProductListFragment(
    val query: String,
    val keyword: String,
    val type: String = "grocery",
    val isFromSearch: Boolean = false,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_productListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        // When the caller omits type, "grocery" is sent under this key.
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  private data class ActionSearchToGiftCardFragment(
    val trackingURL: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_gift_card_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  companion object {
    /**
     * The factories hide the private classes and expose only NavDirections, so callers depend on
     * actionId and arguments alone.
     */
    fun actionSearchToGiftCardFragment(trackingURL: String? = ""): NavDirections =
        ActionSearchToGiftCardFragment(trackingURL)

    fun actionSearchFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionSearchFragmentToBarCodeFragment(fromFragment)

    fun actionSearchFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionSearchFragmentToProductListFragment(
      query, keyword, type, isFromSearch,
        trackingURL, campaignID, isFromNotification)

    fun actionSearchFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionSearchFragmentToDetailsFragment(
      productId, offerCode,
        trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    /**
     * This and the other global actions below add no logic of their own; they forward to
     * NavGraphDirections with the same defaults.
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
     * webViewData defaults to null, while the other optional strings in this class default to an
     * empty string.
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
     * isBackArrow is true unless the caller passes false.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
