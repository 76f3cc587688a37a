/*
 * Builds the NavDirections that the account graph's screens pass to a NavController for global
 * actions. The delivery-mode action is built here, by a private data class that packs fromFragment
 * and isBackArrow into a Bundle. Every other factory forwards to NavGraphDirections with the same
 * arguments, so it yields the same action id and bundle keys.
 */
package com.app.lulu

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor allows no instances, so callers reach the actions only through the
 * companion functions.
 */
class AccountGraphDirections private constructor() {
  /**
   * As a data class, two instances with equal fromFragment and isBackArrow are equal. It has the
   * same shape as NavGraphDirections' delivery-mode class but is a separate type.
   */
  private data class ActionGlobalDeliveryModeFragment(
    public val fromFragment: String?,
    public val isBackArrow: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_deliveryModeFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing a returned bundle does not
        // affect later reads. A null fromFragment is stored as a null value under its key.
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        result.putBoolean("isBackArrow", this.isBackArrow)
        return result
      }
  }

  public companion object {
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        ActionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults are repeated here and passed on explicitly, so a call with no arguments sends
     * "", "" and false even if NavGraphDirections' defaults differ.
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
