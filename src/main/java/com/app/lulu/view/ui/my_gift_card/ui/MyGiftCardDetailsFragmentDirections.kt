/*
 * Builds navigation requests that lead away from the gift-card details screen. The only local
 * action goes to the QR code screen and carries the card, written into its arguments Bundle under
 * the key "cardDetails". Every other factory forwards its parameters unchanged to
 * NavGraphDirections, which keeps the global actions reachable from this screen. The private
 * constructor leaves the companion factories as the only entry points.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import java.io.Serializable

class MyGiftCardDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal card details compare equal. The class is private, so
   * callers see only the NavDirections interface.
   */
  private data class ActionMyGiftCardDetailsFragmentToMyGiftCardQRCodeFragment(
    public val cardDetails: MyGiftCardModelResponse,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myGiftCardDetailsFragment_to_myGiftCardQRCodeFragment

    /**
     * Computed in the getter, so each access builds a fresh Bundle from the stored card. A model
     * that implements neither interface throws when the arguments are read, not when the action is
     * created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          result.putParcelable("cardDetails", this.cardDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyGiftCardModelResponse::class.java)) {
          result.putSerializable("cardDetails", this.cardDetails as Serializable)
        } else {
          throw UnsupportedOperationException(MyGiftCardModelResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionMyGiftCardDetailsFragmentToMyGiftCardQRCodeFragment(cardDetails:
        MyGiftCardModelResponse): NavDirections =
        ActionMyGiftCardDetailsFragmentToMyGiftCardQRCodeFragment(cardDetails)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Defaults are applied here, so callers that omit trackingURL, campaignID or
     * isFromNotification still pass explicit values on to NavGraphDirections.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must always be given, while webViewData defaults to null.
     */
    public fun actionGlobalAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is required and has no default. The remaining three parameters take the same defaults as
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
     * fromFragment has no default and may be null. isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
