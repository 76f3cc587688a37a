/*
 * Builds NavDirections objects for leaving the add-payment-profile screen. Two private data
 * classes each hold an action id and pack their fields into a fresh Bundle whenever arguments is
 * read. The companion's factory functions return them only as NavDirections. The other factories
 * pass their arguments unchanged to NavGraphDirections for global actions. A caller hands the
 * result to a NavController's navigate.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

@Suppress("UnusedReceiverParameter", "unused", "NAME_SHADOWING", "LocalVariableName")
class AddPaymentProfileFragmentDirections private constructor() {
  /**
   * All three fields may be null; putString still writes each key and stores null as its value, so
   * no key is left out.
   */
  private data class ActionAddPaymentProfileFragmentToCardVerificationWebViewFragment(
    public val htmlContent: String?,
    public val cyberSourcePost: String?,
    public val postUrl: String?,
  ) : NavDirections {
    /**
     * Ties this object to one action in the navigation graph, and the navigation library throws if
     * the current destination cannot resolve that action.
     */
    public override val actionId: Int =
        R.id.action_addPaymentProfileFragment_to_cardVerificationWebViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("htmlContent", this.htmlContent)
        result.putString("cyberSourcePost", this.cyberSourcePost)
        result.putString("postUrl", this.postUrl)
        return result
      }
  }

  /**
   * Because of the empty-string default, clickedItem is never null in the bundle.
   */
  private data class ActionAddPaymentProfileToSelectAddressPaymentProfile(
    public val clickedItem: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_add_payment_profile_to_select_address_payment_profile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clickedItem", this.clickedItem)
        return result
      }
  }

  /**
   * Callers never see the private classes, but data class equality makes two calls with the same
   * arguments compare equal.
   */
  public companion object {
    public
        /**
         * For example, calling this with no argument gives a bundle whose clickedItem is "".
         */
        fun actionAddPaymentProfileToSelectAddressPaymentProfile(clickedItem: String = ""):
        NavDirections = ActionAddPaymentProfileToSelectAddressPaymentProfile(clickedItem)

    public fun actionAddPaymentProfileFragmentToCardVerificationWebViewFragment(
      htmlContent: String?,
      cyberSourcePost: String?,
      postUrl: String?,
    ): NavDirections =
        ActionAddPaymentProfileFragmentToCardVerificationWebViewFragment(htmlContent,
        cyberSourcePost, postUrl)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * When the defaults are used, "" , "" and false are forwarded to NavGraphDirections.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * requiredWebView must be supplied, while webViewData defaults to null.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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

    public
        /**
         * isBackArrow is true unless the caller passes false.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
            NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
