/*
 * Provides factory functions that build the navigation actions available from the delete-account
 * screen. Two local actions, one to the OTP screen and one to the password screen, are private
 * data classes that pack their strings into a Bundle together with a fixed action id. Every other
 * factory forwards its arguments unchanged to NavGraphDirections, so global actions are reachable
 * through this class too.
 */
package com.app.lulu.view.ui.account.delete_account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class DeleteAccountFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal strings compare equal. Callers see only the
   * NavDirections interface, never this type.
   */
  private data class ActionDeleteAccountFragmentToDeleteAccountOtpFragment(
    val email: String,
    val phoneNumber: String,
    val formattedPhoneNumber: String,
    val selectedCountryNameCode: String
  ) : NavDirections {
    /**
     * Fixed resource id of the navigation action; it is the same for every instance.
     */
    override val actionId: Int = R.id.action_deleteAccountFragment_to_deleteAccountOtpFragment

    /**
     * A new Bundle is built on each read of arguments, with keys named after the properties.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
      result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
      return result
    }
  }

  /**
   * Unlike the OTP action, this one passes only the email, under the key "email".
   */
  private data class ActionDeleteAccountFragmentToDeleteAccountPasswordFragment(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deleteAccountFragment_to_deleteAccountPasswordFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    /**
     * The return type is NavDirections, which hides the private class behind the interface.
     */
    fun actionDeleteAccountFragmentToDeleteAccountOtpFragment(
      email: String,
      phoneNumber: String,
      formattedPhoneNumber: String,
      selectedCountryNameCode: String
    ): NavDirections = ActionDeleteAccountFragmentToDeleteAccountOtpFragment(email, phoneNumber,
        formattedPhoneNumber, selectedCountryNameCode)

    fun actionDeleteAccountFragmentToDeleteAccountPasswordFragment(email: String): NavDirections =
        ActionDeleteAccountFragmentToDeleteAccountPasswordFragment(email)

    /**
     * From here on, each function delegates to NavGraphDirections and passes its parameters
     * through unchanged.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * With no arguments, this passes empty strings for trackingURL and campaignID and false for
     * isFromNotification. Null is still accepted explicitly.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, whereas the tracking parameters elsewhere default to an empty
     * string.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default and must be given, even if it is null. isBackArrow defaults to
     * true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
