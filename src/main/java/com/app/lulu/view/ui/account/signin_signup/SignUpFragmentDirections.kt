/*
 * Builds navigation actions for the sign-up screen. One local action leads to the OTP screen and
 * packs the sign-up form into a Bundle. The other factories pass their arguments unchanged to
 * AccountGraphDirections for the matching global actions. The private constructor leaves the
 * companion factories as the only entry point, and callers get back only the NavDirections
 * interface, which exposes an action id and an arguments bundle.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.lulu.AccountGraphDirections
import com.app.lulu.R

class SignUpFragmentDirections private constructor() {
  /**
   * Holds the values for the OTP action; because it is a data class, two actions with equal fields
   * compare equal.
   */
  private data class ActionSignUpOneFragmentToOTPFragment(
    val mobileNumber: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val password: String?,
    val selectedCountryNameCode: String,
    val isNewUser: Boolean = false,
    val optinEmail: Boolean = false,
    val optinSms: Boolean = false,
    val optinHappiness: Boolean = false,
    val fromFragment: String? = null
  ) : NavDirections {
    /**
     * Resource id of the action this object stands for, fixed for every instance.
     */
    override val actionId: Int = R.id.action_signUpOneFragment_to_OTPFragment

    /**
     * Builds a new Bundle on each read and puts all eleven properties under keys equal to their
     * names, storing the four flags with putBoolean and writing nullable strings even when they
     * are null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        result.putBoolean("isNewUser", this.isNewUser)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putBoolean("optinEmail", this.optinEmail)
        result.putBoolean("optinSms", this.optinSms)
        result.putBoolean("optinHappiness", this.optinHappiness)
        result.putString("fromFragment", this.fromFragment)
        result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
        return result
      }
  }

  companion object {
    /**
     * mobileNumber and selectedCountryNameCode must not be null, the four flags default to false
     * and fromFragment defaults to null. For example, a call with only the six leading arguments
     * yields isNewUser false and no opt-ins.
     */
    fun actionSignUpOneFragmentToOTPFragment(
      mobileNumber: String,
      firstName: String?,
      lastName: String?,
      email: String?,
      password: String?,
      selectedCountryNameCode: String,
      isNewUser: Boolean = false,
      optinEmail: Boolean = false,
      optinSms: Boolean = false,
      optinHappiness: Boolean = false,
      fromFragment: String? = null
    ): NavDirections = ActionSignUpOneFragmentToOTPFragment(mobileNumber, firstName, lastName,
        email, password, selectedCountryNameCode, isNewUser, optinEmail, optinSms, optinHappiness,
        fromFragment)

    /**
     * isBackArrow defaults to true here, unlike the flags of the OTP action, which default to
     * false.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNoInternetFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to empty strings rather than null, but both are nullable,
     * so callers may still pass null.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = AccountGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        AccountGraphDirections.actionGlobalOffersFragment()

    /**
     * uid is the only required argument; the other three take the same defaults as the home
     * action.
     */
    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = AccountGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

    fun actionGlobalNotificationFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNotificationFragment()
  }
}
