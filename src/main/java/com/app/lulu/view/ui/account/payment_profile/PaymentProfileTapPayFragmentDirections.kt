/*
 * Builds navigation requests that leave the TapPay payment-profile screen, each pairing an action
 * id with an argument Bundle. Callers use only the companion factories, which return plain
 * NavDirections. The two local actions are private data classes that fill their Bundle on demand.
 * The global actions pass straight through to NavGraphDirections with the same parameters and
 * defaults. No state is kept between calls.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so no instance is
 * ever needed.
 */
class PaymentProfileTapPayFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal card models compare equal.
   */
  private data class ActionPaymentProfileTapPayListToDetails(
    val paymentProfileDetails: PaymentProfileCardModel?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_payment_profile_tap_pay_list_to_details

    /**
     * A fresh Bundle is built on every read, so any change to the card model shows up in the next
     * read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on each read, not once. Either way the details go in under the
        // single key "payment_profile_details", and a null model is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          result.putParcelable("payment_profile_details", this.paymentProfileDetails as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          result.putSerializable("payment_profile_details", this.paymentProfileDetails as
              Serializable?)
        } else {
          // Reached only when the card model class is neither Parcelable nor Serializable, and
          // only when the arguments are read, not when the direction is created.
          throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPaymentProfileTapPayFragmentToTapPayWebViewFragment(
    val transactionUrl: String,
    val redirectionUrl: String,
    val from: String,
    val verifyId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentProfileTapPayFragment_to_tapPayWebViewFragment

    /**
     * The receiving screen has to look up these same four string keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionUrl", this.transactionUrl)
        result.putString("redirectionUrl", this.redirectionUrl)
        result.putString("from", this.from)
        // With the default null, the "verifyId" key is still present but holds null.
        result.putString("verifyId", this.verifyId)
        return result
      }
  }

  companion object {
    fun actionPaymentProfileTapPayListToDetails(paymentProfileDetails: PaymentProfileCardModel?):
        NavDirections = ActionPaymentProfileTapPayListToDetails(paymentProfileDetails)

    fun actionPaymentProfileTapPayFragmentToTapPayWebViewFragment(
      transactionUrl: String,
      redirectionUrl: String,
      from: String,
      verifyId: String? = null
    ): NavDirections = ActionPaymentProfileTapPayFragmentToTapPayWebViewFragment(
        transactionUrl,
        redirectionUrl,
        from,
        verifyId
        )

    fun actionGlobalNoInternetFragment() = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults are empty strings rather than null, plus false, so a call with no arguments
     * forwards "", "" and false.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ) = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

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
    ) = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment() = NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment() =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * isBackArrow defaults to true here, while fromFragment has no default and may be null.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true) =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment() = NavGraphDirections.actionGlobalNotificationFragment()
  }
}
