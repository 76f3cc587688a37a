/*
 * Builds the NavDirections objects used to navigate away from the Egypt fragment, all exposed
 * through companion functions. Its own routes to the select-country and find-store screens carry
 * only an action ID, while the web-view route puts its URL into the argument Bundle. Every global
 * action is handed straight to NavGraphDirections with the same arguments, so callers can reach
 * shared destinations through this class alone.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class EgyptFragmentDirections private constructor() {
  /**
   * Private, so callers get it only through actionEgyptFragmentToEgyptWebViewFragment, which
   * returns it typed as plain NavDirections.
   */
  private data class ActionEgyptFragmentToEgyptWebViewFragment(
    val webViewUrl: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_egyptFragment_to_egyptWebViewFragment

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle never show up in the
     * next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads back from this Bundle.
        result.putString("webViewUrl", this.webViewUrl)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections holds just the action ID and an empty argument Bundle.
     */
    fun actionEgyptFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_egyptFragment_to_selectCountryFragment)

    fun actionEgyptFragmentToEgyptFindStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_egyptFragment_to_egyptFindStoreFragment)

    fun actionEgyptFragmentToEgyptWebViewFragment(webViewUrl: String): NavDirections =
        ActionEgyptFragmentToEgyptWebViewFragment(webViewUrl)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted arguments default to empty strings and false; all three reach NavGraphDirections
     * unchanged.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
