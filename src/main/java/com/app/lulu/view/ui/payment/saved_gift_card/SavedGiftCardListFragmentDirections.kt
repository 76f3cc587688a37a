/*
 * Builds navigation actions for the saved gift card list screen. The details action carries the
 * chosen card as a bundle argument. The add-new-card action carries nothing. The rest pass through
 * to the app-wide actions in NavGraphDirections. Each action is a NavDirections value handed to
 * the navigation controller, and the class is only used through its companion functions.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse

import java.io.Serializable

class SavedGiftCardListFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as NavDirections from the companion factory below.
   */
  private data class ActionSavedGiftCardListFragmentToSavedGiftCardDetailsFragment(
    public val cardDetails: MyGiftCardModelResponse,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedGiftCardListFragment_to_savedGiftCardDetailsFragment

    /**
     * The bundle is rebuilt on each read and stores the card under the key "cardDetails", which
     * the details destination must read with the same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model implementing both travels as a
        // Parcelable. If it implements neither, the exception is thrown when the arguments are
        // read, not when the action is created.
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

  companion object {
    public fun actionSavedGiftCardListFragmentToSavedGiftCardDetailsFragment(cardDetails:
        MyGiftCardModelResponse): NavDirections =
        ActionSavedGiftCardListFragmentToSavedGiftCardDetailsFragment(cardDetails)

    /**
     * ActionOnlyNavDirections holds only the action id, so the add-card screen gets an empty
     * argument bundle.
     */
    public fun actionSavedGiftCardListFragmentToAddNewGiftCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedGiftCardListFragment_to_addNewGiftCardFragment)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted tracking URL and campaign ID become empty strings rather than null, and
     * isFromNotification defaults to false.
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * Unlike the home action, the omitted webViewData here is null rather than an empty string.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * Only uid is required; the other arguments take the same defaults as the home action.
     */
    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must be given, even as null; isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
