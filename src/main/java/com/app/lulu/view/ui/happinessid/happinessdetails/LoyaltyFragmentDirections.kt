/*
 * Builds the NavDirections objects that a loyalty screen passes to the Navigation component's
 * NavController to move to other destinations. The constructor is private, so the companion
 * functions are the only entry points. The product-list action returns a private data class that
 * packs its seven parameters into a Bundle, and the loyalty-history action carries no arguments.
 * Each actionGlobal function forwards its parameters unchanged to NavGraphDirections. No state is
 * kept between calls, and each call returns a new object.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class LoyaltyFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with equal arguments compare equal, and its
   * defaults match those of the companion factory below.
   */
  private data class ActionLoyaltyFragmentToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyFragment_to_productListFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle are lost. Each
        // key must match the name the destination reads it back by; for example, query "milk" is
        // stored under "query".
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // putString accepts null, so a null trackingURL or campaignID is stored as a null entry,
        // not as the "" default.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the history destination
     * receives only the action id.
     */
    public fun actionLoyaltyFragmentToLoyaltyHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyFragment_to_loyaltyHistoryFragment)

    public fun actionLoyaltyFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionLoyaltyFragmentToProductListFragment(query, keyword, type, isFromSearch,
        trackingURL, campaignID, isFromNotification)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public
        /**
         * webViewData defaults to null, while the tracking fields in the other actions default to
         * "".
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and may be null, while isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
