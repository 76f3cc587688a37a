/*
 * Produces navigation directions for leaving the payment profile details screen. Only the
 * select-address action is defined here and carries data, a single clickedItem string. Every other
 * function forwards its arguments unchanged to NavGraphDirections for an app-wide destination. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class PaymentProfileDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same clickedItem are equal and share a hash code.
   */
  private data class ActionProfileDetailsToSelectAddress(
    val clickedItem: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_details_to_select_address

    /**
     * A new Bundle is built on each read, so edits to a returned Bundle never reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clickedItem", this.clickedItem)
        return result
      }
  }

  companion object {
    /**
     * The empty-string default keeps the argument non-null, so the Bundle always holds a
     * clickedItem entry.
     */
    fun actionProfileDetailsToSelectAddress(clickedItem: String = ""): NavDirections =
        ActionProfileDetailsToSelectAddress(clickedItem)

    fun actionGlobalNoInternetFragment() = NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Callers may omit all three arguments, and the defaults shown here are what get forwarded.
     */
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
