/*
 * Builds the NavDirections values a navigation controller uses to leave the forgot-password
 * screen. Only one action is local: it carries the entered email to the reset-password screen
 * inside a Bundle. Every other companion factory passes its arguments unchanged to
 * AccountGraphDirections. This way the global account-graph destinations are defined in one place
 * and only re-exposed here. The outer class has a private constructor, so it is reached only
 * through its companion.
 */
package com.app.lulu.view.ui.account.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections
import com.app.lulu.R

class ForgotPasswordFragmentDirections private constructor() {
  /**
   * Being private, this class can only be obtained through the companion factory. As a data class,
   * two actions built with the same email compare equal.
   */
  private data class ActionForgotPasswordFragmentToResetPasswordFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotPasswordFragment_to_resetPasswordFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The email is stored under the key "email", which is the key the receiving side has to
     * look up.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToResetPasswordFragment(email: String): NavDirections =
        ActionForgotPasswordFragmentToResetPasswordFragment(email)

    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults are empty strings, not null, and are forwarded as-is. A caller that omits
     * tracking data therefore sends "" for trackingURL and campaignID.
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        AccountGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        AccountGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        AccountGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionGlobalNotificationFragment(): NavDirections =
        AccountGraphDirections.actionGlobalNotificationFragment()
  }
}
