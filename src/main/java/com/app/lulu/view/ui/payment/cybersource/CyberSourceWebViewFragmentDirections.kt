/*
 * Builds the navigation actions that leave this screen. One action carries only an id. One carries
 * two flags plus an optional CartModel. The remaining factories pass their parameters on to
 * NavGraphDirections unchanged. The private constructor leaves the companion functions as the only
 * way in.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import java.io.Serializable

class CyberSourceWebViewFragmentDirections private constructor() {
  /**
   * Both flags default to false and cart defaults to null, so the destination can be reached with
   * no arguments.
   */
  private data class ActionCyberSourceWebViewFragmentToPaymentFragment(
    public val isFromGiftCard: Boolean = false,
    public val cart: CartModelObject.CartModel? = null,
    public val isFromMOCD: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cyberSourceWebViewFragment_to_paymentFragment

    /**
     * The casts below depend on which interface CartModel implements, and that is checked at run
     * time, so the cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // The bundle writer is chosen by what CartModel implements. Parcelable is tested first, so
        // a type that implements both is written with putParcelable. If it implements neither, no
        // cart key is written at all.
        if (Parcelable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
          // A null cart still writes the key, with a null value.
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        // The flags are always written, including when they are false, so the reader finds both
        // keys even when no cart is stored.
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
     */
    public fun actionCyberSourceWebViewFragmentToOrderConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cyberSourceWebViewFragment_to_orderConfirmationFragment)

    /**
     * Passing a cart only changes the bundle if CartModel is Parcelable or Serializable, as the
     * arguments getter above shows.
     */
    public fun actionCyberSourceWebViewFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModelObject.CartModel? = null,
      isFromMOCD: Boolean = false,
    ): NavDirections = ActionCyberSourceWebViewFragmentToPaymentFragment(isFromGiftCard, cart,
        isFromMOCD)

    /**
     * This forwards as-is, so the global action's id and bundle come from NavGraphDirections.
     */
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

    /**
     * webViewData defaults to null, not to the empty string used for other optional strings.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required; the other three parameters have the same defaults as
     * actionGlobalHomeFragment.
     */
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
     * fromFragment must be passed even when it is null; isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
