/*
 * Produces navigation directions for leaving the payment profile list. One action opens the
 * details screen with a PaymentProfileCardModel, one opens the add-card screen with no arguments,
 * and the rest forward unchanged to NavGraphDirections for app-wide destinations. Only the details
 * action packs data. It picks the Bundle format at run time from the model class's interfaces, so
 * an unsupported model fails only once its arguments are read, not when the direction is created.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import java.io.Serializable

class PaymentProfileFragmentDirections private constructor() {
  /**
   * The model is nullable, so details may be opened with no card, and equality compares that
   * model.
   */
  private data class ActionPaymentProfileListToDetails(
    val paymentProfileDetails: PaymentProfileCardModel?
  ) : NavDirections {
    override val actionId: Int = R.id.action_payment_profile_list_to_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as a
        // Parcelable. Either way, a null model is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          result.putParcelable("payment_profile_details", this.paymentProfileDetails as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          result.putSerializable("payment_profile_details", this.paymentProfileDetails as
              Serializable?)
        } else {
          // This is thrown from the getter, so constructing this action never throws and the error
          // appears only when arguments is read.
          throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentProfileListToDetails(paymentProfileDetails: PaymentProfileCardModel?):
        NavDirections = ActionPaymentProfileListToDetails(paymentProfileDetails)

    /**
     * Carries only the action id, with an empty arguments Bundle.
     */
    fun actionPaymentProfileToAddNewCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payment_profile_to_add_new_card)

    fun actionGlobalNoInternetFragment() = NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ) = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String) =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null) =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment() = NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
        uid: String,
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ) = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment() = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment() =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true) =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment() = NavGraphDirections.actionGlobalNotificationFragment()
  }
}
