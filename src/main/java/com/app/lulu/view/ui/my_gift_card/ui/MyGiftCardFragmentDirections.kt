/*
 * Builds the NavDirections objects that move from the my-gift-card screen to its neighbouring
 * destinations. Each direction pairs an action id with an argument Bundle that the navigation
 * controller reads. Two private data classes carry the actions that take arguments. The companion
 * object returns them only as NavDirections, and it also returns an argument-free action. Global
 * actions are passed straight through to NavGraphDirections, so their ids and Bundles are defined
 * there.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import java.io.Serializable

/**
 * The constructor is private, so nothing can create an instance, and every direction comes from
 * the companion object.
 */
class MyGiftCardFragmentDirections private constructor() {
  /**
   * trackingURL defaults to an empty string, but a caller can pass null, and putString then stores
   * null under the key.
   */
  private data class ActionMyGiftCardFragmentToGiftCardFragment(
    public val trackingURL: String? = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myGiftCardFragment_to_giftCardFragment

    /**
     * A new Bundle is built each time this property is read, so later changes to it do not reach
     * the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  private data class ActionMyGiftCardFragmentToMyGiftCardDetailsFragment(
      public val cardDetails: MyGiftCardModelResponse
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myGiftCardFragment_to_myGiftCardDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime, and Parcelable is tested first, so a model that
        // implements both interfaces is stored as a parcelable. If it implements neither, the
        // exception comes when arguments is read, not when the direction is created.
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
    public fun actionMyGiftCardFragmentToMyGiftCardDetailsFragment(cardDetails: MyGiftCardModelResponse):
        NavDirections = ActionMyGiftCardFragmentToMyGiftCardDetailsFragment(cardDetails)

    /**
     * This action carries only its id, so its arguments are an empty Bundle.
     */
    public fun actionMyGiftCardFragmentToMyGiftCardQRCodeScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myGiftCardFragment_to_myGiftCardQRCodeScannerFragment)

    public fun actionMyGiftCardFragmentToGiftCardFragment(trackingURL: String? = ""): NavDirections
        = ActionMyGiftCardFragmentToGiftCardFragment(trackingURL)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, unlike the string parameters above, which default to an empty
     * string.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
            isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must always be passed, even as null, while isBackArrow
     * defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
