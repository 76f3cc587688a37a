/*
 * Defines the navigation actions that leave the saved gift-card details screen. One action goes to
 * order confirmation with no arguments, and one goes to the payment screen with three optional
 * arguments. A set of app-wide actions is forwarded to NavGraphDirections. The payment action is a
 * private data class that callers can only build through the companion factory. Its arguments
 * bundle is rebuilt from the stored fields on every read, and the cart is written as Parcelable or
 * Serializable depending on what CartModel implements.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject.CartModel

import java.io.Serializable

class SavedGiftCardDetailsFragmentDirections private constructor() {
  /**
   * Callers see this only as NavDirections; being a data class gives it equality based on its
   * three fields.
   */
  private data class ActionSavedGiftCardDetailsFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModel? = null,
    val isFromMOCD: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_savedGiftCardDetailsFragment_to_paymentFragment

    /**
     * Each read builds a new Bundle, so changing a returned bundle does not alter the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // The nullable cast lets a null cart be stored under "cart"; if CartModel is neither
        // Parcelable nor Serializable, the "cart" key is left out with no error. For example,
        // true, null and false with a Parcelable CartModel yield isFromGiftCard=true, cart=null
        // and isFromMOCD=false.
        if (Parcelable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  companion object {
    fun actionSavedGiftCardDetailsFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedGiftCardDetailsFragment_to_orderConfirmationFragment)

    /**
     * Every parameter has a default, so a call with no arguments produces false, null and false.
     */
    fun actionSavedGiftCardDetailsFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModel? = null,
      isFromMOCD: Boolean = false,
    ): NavDirections = ActionSavedGiftCardDetailsFragmentToPaymentFragment(isFromGiftCard, cart,
        isFromMOCD)

    fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid,
        trackingURL, campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment must be given even when it is null; isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
  }
}
