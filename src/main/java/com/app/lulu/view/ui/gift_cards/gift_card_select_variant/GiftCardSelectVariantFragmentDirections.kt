/*
 * Supplies the navigation actions that can be taken from the gift card variant screen, as
 * NavDirections values a NavController can follow. Only the cart action is defined here, as a
 * private data class whose action id and argument Bundle come from its three fields. Every other
 * factory passes its parameters unchanged to the matching NavGraphDirections global action. The
 * private constructor leaves the companion factories as the only entry point.
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class GiftCardSelectVariantFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same tracking URL, campaign ID and
   * notification flag compare equal.
   */
  private data class ActionGiftCardSelectVariantToCartFragment(
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_giftCardSelectVariant_to_cartFragment

    /**
     * Builds a new Bundle on each read, so changes made to one returned Bundle do not show up in
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  companion object {
    fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Returns the private type as NavDirections, so callers see only actionId and arguments. For
     * example, passing only campaignID "c" gives trackingURL "", campaignID "c" and
     * isFromNotification false.
     */
    fun actionGiftCardSelectVariantToCartFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionGiftCardSelectVariantToCartFragment(
        trackingURL,
        campaignID,
        isFromNotification
    )

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
        trackingURL,
        campaignID,
        isFromNotification
    )

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(
        deliverySlot
    )

    /**
     * webViewData defaults to null, while the optional strings of the other actions default to "".
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(
        requiredWebView,
        webViewData
    )

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
        uid,
        trackingURL,
        campaignID,
        isFromNotification
    )

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and accepts null, and isBackArrow is true unless a caller passes
     * false.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
