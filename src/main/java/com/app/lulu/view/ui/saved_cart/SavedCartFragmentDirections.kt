/*
 * Builds the NavDirections objects for navigation actions that leave the saved-cart list screen.
 * One action carries a SavedCartModel to the detail screen through a private data class, which
 * builds its arguments Bundle each time it is read. The other actions are global ones that pass
 * their arguments and defaults straight to NavGraphDirections. The private constructor means
 * callers can only use the companion's factory functions, then hand the result to a NavController.
 */
package com.app.lulu.view.ui.saved_cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.saved_cart.SavedCartModel
import java.io.Serializable

class SavedCartFragmentDirections private constructor() {
  /**
   * Holds the model for the detail action; because it is a data class, two instances wrapping
   * equal models compare equal.
   */
  private data class ActionSavedCartFragmentToSavedCartDetailFragment(
    public val savedCartmodel: SavedCartModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedCartFragment_to_savedCartDetailFragment

    /**
     * A new Bundle is built on every read, holding the model under the key savedCartmodel, so the
     * destination must read it back with that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model's class is checked at run time: Parcelable is used if it implements both
        // interfaces, and Serializable is the fallback. Any other type throws only when arguments
        // is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          result.putParcelable("savedCartmodel", this.savedCartmodel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          result.putSerializable("savedCartmodel", this.savedCartmodel as Serializable)
        } else {
          throw UnsupportedOperationException(SavedCartModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only wraps the model; nothing is put into a Bundle until arguments is read.
     */
    public fun actionSavedCartFragmentToSavedCartDetailFragment(savedCartmodel: SavedCartModel):
        NavDirections = ActionSavedCartFragmentToSavedCartDetailFragment(savedCartmodel)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Empty strings and false are the defaults, so omitting arguments gives the same result as
     * calling NavGraphDirections with those values.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String = "",
      campaignID: String = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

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
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
