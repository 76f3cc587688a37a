/*
 * Builds NavDirections for leaving the edit-profile OTP screen. It offers one action-only
 * direction to the account screen, plus global actions that forward their arguments unchanged to
 * NavGraphDirections so this screen can reach destinations shared across the graph. The class
 * cannot be instantiated, so callers use the companion functions and pass the result to a
 * NavController.
 */
package com.app.lulu.view.ui.account.editprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class EditProfileOTPFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the destination receives no bundle values. This action id must be
     * defined on this screen's node, or navigating with it fails.
     */
    public fun actionEditProfileOTPFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileOTPFragment_to_accountFragment)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted arguments are passed on as empty strings and false, so a bare call still supplies
     * every argument to NavGraphDirections.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * uid has no default and must always be given; the tracking fields default the same way as in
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
     * fromFragment is nullable but has no default, so callers must pass it explicitly, even as
     * null; isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
