/*
 * Builds the navigation actions that leave the address OTP screen. One action goes to the
 * address-selection screen and carries three nullable strings in a Bundle. Every other factory
 * hands off to NavGraphDirections with the same parameters and defaults. The private constructor
 * means callers use only the companion factories, which return the plain NavDirections interface.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class AddressOTPFragmentDirections private constructor() {
  /**
   * Private data class, so two actions with equal arguments are equal, and callers see only
   * NavDirections.
   */
  private data class ActionAddressOTPFragmentToSelectAddressFragment(
    public val requiredAddress: String?,
    public val selectedAddressId: String? = null,
    public val fromFragment: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addressOTPFragment_to_selectAddressFragment

    /**
     * A new Bundle is built on every read. putString stores a null value under its key, so all
     * three keys are always present. A reader that checks containsKey therefore gets null rather
     * than an exception.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredAddress", this.requiredAddress)
        result.putString("selectedAddressId", this.selectedAddressId)
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  public companion object {
    /**
     * Only requiredAddress must be passed. The other two default to null, so they still reach the
     * Bundle as present-but-null keys.
     */
    public fun actionAddressOTPFragmentToSelectAddressFragment(
      requiredAddress: String?,
      selectedAddressId: String? = null,
      fromFragment: String? = null,
    ): NavDirections =
        ActionAddressOTPFragmentToSelectAddressFragment(requiredAddress, selectedAddressId,
        fromFragment)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * These defaults are empty strings, not null, unlike the local action above. The global
     * destination therefore receives "" when no tracking data is given.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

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
     * isBackArrow defaults to true, so a caller that passes only fromFragment gets a back arrow.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
