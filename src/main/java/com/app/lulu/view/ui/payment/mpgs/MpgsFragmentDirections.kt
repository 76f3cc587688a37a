/*
 * Builds the NavDirections used to leave the MPGS payment screen. There is one action back to the
 * payment screen that carries arguments, and one action to order confirmation that carries none.
 * Every actionGlobal function forwards to NavGraphDirections with the same parameters and
 * defaults. The private constructor leaves the companion functions as the only entry points, and
 * each returns a value to hand to a NavController.
 */
package com.app.lulu.view.ui.payment.mpgs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import java.io.Serializable

class MpgsFragmentDirections private constructor() {
  /**
   * Kept private so that callers only see it as NavDirections through
   * actionMpgsFragmentToPaymentFragment, and the defaults here match that factory's defaults.
   */
  private data class ActionMpgsFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModelObject.CartModel? = null,
    val isFromMOCD: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_mpgsFragment_to_paymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isFromGiftCard", this.isFromGiftCard)
      // The storage form for cart is chosen at runtime from the CartModel type: Parcelable is
      // tried first, then Serializable. If it is neither, the cart key is left out entirely. A
      // null cart is still written under the key by whichever branch matches.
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
    /**
     * ActionOnlyNavDirections passes an empty argument Bundle, so the destination receives only
     * the action id.
     */
    public fun actionMpgsFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mpgsFragment_to_orderConfirmationFragment)

    public fun actionMpgsFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModelObject.CartModel? = null,
      isFromMOCD: Boolean = false
    ): NavDirections = ActionMpgsFragmentToPaymentFragment(isFromGiftCard, cart, isFromMOCD)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The string defaults are empty strings, not null, so omitting them passes "" to the global
     * home action.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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
     * isBackArrow defaults to true, while fromFragment has no default and must be given, although
     * it may be null.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
