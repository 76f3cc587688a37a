/*
 * Builds the navigation requests that leave the MOCD screen, each pairing an action id with an
 * argument Bundle. The companion factories are the only way to get one, because the class and its
 * data classes are private. The two local actions are backed by private data classes. Every global
 * action is forwarded to NavGraphDirections, so callers can reach those destinations through this
 * class as well.
 */
package com.app.lulu.view.ui.payment.mocd

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import java.io.Serializable

class MOCDFragmentDirections private constructor() {
  private data class ActionMOCDFragmentToMOCDDetailsFragment(
    val amount: String = "",
    val emiratesId: String = "",
    val recipientMobile: String = ""
  ) : NavDirections {
    /**
     * The id must name an action declared on MOCDFragment in the navigation graph, or navigating
     * with it fails.
     */
    public override val actionId: Int = R.id.action_MOCDFragment_to_MOCDDetailsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle
        // never reach the next. The string keys must match the argument names the destination
        // reads.
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putString("emiratesId", this.emiratesId)
        result.putString("recipientMobile", this.recipientMobile)
        return result
      }
  }

  private data class ActionMOCDFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModelObject.CartModel? = null,
    val isFromMOCD: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_MOCDFragment_to_paymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // The put method is chosen at runtime by what CartModel implements, with Parcelable
        // checked first. If it implements neither interface, "cart" is left out of the Bundle
        // entirely. A null cart is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java))
            {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter defaults to "", so all three keys are always present in the Bundle even when
     * callers pass nothing.
     */
    public fun actionMOCDFragmentToMOCDDetailsFragment(
      amount: String = "",
      emiratesId: String = "",
      recipientMobile: String = ""
    ): NavDirections = ActionMOCDFragmentToMOCDDetailsFragment(amount, emiratesId, recipientMobile)

    public
        fun actionMOCDFragmentToPaymentFragment(isFromGiftCard: Boolean = false, cart:
        CartModelObject.CartModel? = null, isFromMOCD: Boolean = false): NavDirections =
        ActionMOCDFragmentToPaymentFragment(isFromGiftCard, cart, isFromMOCD)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults are "", but an explicit null passes through unchanged.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
        NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public
        /**
         * isBackArrow defaults to true, unlike the other Boolean flags here, which default to
         * false.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
