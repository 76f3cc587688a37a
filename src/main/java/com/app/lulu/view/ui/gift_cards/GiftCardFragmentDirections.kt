/*
 * Lists the navigation actions available from the gift card screen. One local action leads to
 * variant selection and is built here; the global actions pass their arguments unchanged to
 * NavGraphDirections. The local action is a private data class that pairs a fixed resource action
 * id with a Bundle of its two codes. Callers see it only as NavDirections, and two such actions
 * with equal codes compare equal.
 */
package com.app.lulu.view.ui.gift_cards

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class GiftCardFragmentDirections private constructor() {
  private data class ActionGiftCardToSelectVariant(
    val productCode: String? = "",
    val categoryCode: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_gift_card_to_select_variant

    /**
     * A new Bundle is built on every read. Both keys are always written, and a null code is stored
     * as a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        result.putString("categoryCode", this.categoryCode)
        return result
      }
  }

  companion object {
    /**
     * Omitted codes become "", while an explicit null is passed through as null.
     */
    fun actionGiftCardToSelectVariant(productCode: String? = "", categoryCode: String? = ""):
        NavDirections = ActionGiftCardToSelectVariant(productCode, categoryCode)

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
     * webViewData defaults to null, unlike the other optional strings, which default to "".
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
     * fromFragment must be supplied but may be null; isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
