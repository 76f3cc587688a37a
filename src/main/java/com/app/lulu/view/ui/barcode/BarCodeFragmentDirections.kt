/*
 * Builds the NavDirections this screen can navigate with. The action to the details screen packs
 * its arguments into a Bundle itself. The global actions pass the same parameters straight on to
 * NavGraphDirections. The private constructor leaves the companion's factory functions as the only
 * way to get these directions.
 */
package com.app.lulu.view.ui.barcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

public class BarCodeFragmentDirections private constructor() {
  /**
   * Holds the arguments for the details action; as a data class, two instances with equal
   * arguments compare equal.
   */
  private data class ActionBarCodeFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    /**
     * Id of the navigation action from the bar code screen to the details screen.
     */
    public override val actionId: Int = R.id.action_barCodeFragment_to_detailsFragment

    public override val arguments: Bundle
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

  public companion object {
    /**
     * Only productId and offerCode are required; for example,
     * actionBarCodeFragmentToDetailsFragment("p1", "o1") gives an empty trackingURL and
     * campaignID, and all three flags are false.
     */
    public fun actionBarCodeFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionBarCodeFragmentToDetailsFragment(
      productId,
      offerCode,
      trackingURL,
      campaignID,
      isFromNotification,
      isFromSearch,
      isFromGroceryBasket
    )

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

    /**
     * webViewData defaults to null, unlike the tracking strings in the other actions, which
     * default to an empty string.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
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
     * isBackArrow defaults to true, while fromFragment has no default and must be passed, even if
     * it is null.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
