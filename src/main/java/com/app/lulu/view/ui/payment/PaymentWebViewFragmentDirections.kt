/*
 * Builds the navigation directions for every destination the payment web view screen can move to.
 * Each companion function returns a NavDirections object in one of three ways: an
 * ActionOnlyNavDirections that holds only an action id, the private data class that packs its
 * arguments into a Bundle, or a direct call to the matching NavGraphDirections function for
 * app-wide global actions. Whatever consumes a NavDirections reads its actionId and arguments. The
 * private constructor means the class is only reached through its companion functions.
 */
package com.app.lulu.view.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import java.io.Serializable

class PaymentWebViewFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when all three arguments match. Its defaults
   * (false, null, false) are the same as those of the companion factory.
   */
  private data class ActionPaymentWebViewFragmentToPaymentFragment(
    public val isFromGiftCard: Boolean = false,
    public val cart: CartModel? = null,
    public val isFromMOCD: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentWebViewFragment_to_paymentFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle never show up in a
     * later one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // CartModel is checked at run time, first for Parcelable and then for Serializable. If it
        // is neither, the "cart" key is left out of the Bundle entirely. A null cart is still
        // written under "cart" as a null value by whichever branch applies.
        if (Parcelable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  public companion object {
    /**
     * This action takes no arguments, so its Bundle has no entries.
     */
    public fun actionPaymentWebViewFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWebViewFragment_to_orderConfirmationFragment)

    public fun actionPaymentWebViewFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModel? = null,
      isFromMOCD: Boolean = false
    ): NavDirections =
        ActionPaymentWebViewFragmentToPaymentFragment(isFromGiftCard, cart, isFromMOCD)

    public fun actionPaymentWebViewFragmentToRefreshFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWebViewFragment_to_refreshFragment)

    /**
     * Each global action passes its arguments to NavGraphDirections unchanged, so its action id
     * and argument keys are defined there.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted arguments become empty strings and false.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    /**
     * deliverySlot has no default, so every caller must supply it.
     */
    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
