/*
 * Builds the navigation directions available from the MOCD details screen; the private constructor
 * means every direction comes from the companion functions. Only the move to the payment screen
 * carries arguments of its own, which a private data class packs into a fresh Bundle each time its
 * arguments are read, while the move to order confirmation carries just an action id. The global
 * actions pass their parameters straight through to NavGraphDirections.
 */
package com.app.lulu.view.ui.payment.mocd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import java.io.Serializable

class MOCDDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flags and cart compare equal, which also makes
   * the returned directions comparable.
   */
  private data class ActionMOCDDetailsFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModelObject.CartModel? = null,
    val isFromMOCD: Boolean = false,
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val actionId: Int = R.id.action_MOCDDetailsFragment_to_paymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // Chooses how to store the cart by checking at run time which interface CartModel
        // implements, trying Parcelable first; if it implements neither, no cart entry is written
        // at all. A null cart is still written under the key as a null value in either branch.
        if (Parcelable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  companion object {
    public fun actionMOCDDetailsFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MOCDDetailsFragment_to_orderConfirmationFragment)

    /**
     * Every parameter has a default, so a call with no arguments navigates with both flags false
     * and no cart.
     */
    public fun actionMOCDDetailsFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModelObject.CartModel? = null,
      isFromMOCD: Boolean = false,
    ): NavDirections = ActionMOCDDetailsFragmentToPaymentFragment(isFromGiftCard, cart,
        isFromMOCD)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must always be passed, though it may be null, while
     * isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
