/*
 * Builds navigation requests that leave the payment offers screen. One local action to the payment
 * web view is carried by a private data class. The other functions return NavGraphDirections'
 * global actions, passing the given arguments through unchanged.
 */
package com.app.lulu.view.ui.payment.offers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class PaymentOffersFragmentDirections private constructor() {
  /**
   * This is a data class, so two instances with the same three values are equal. Its defaults
   * match the factory's, so omitted arguments become empty strings and false.
   */
  private data class ActionPaymentOffersFragmentToPaymentWebViewFragment(
    val sessionUrl: String = "",
    val url: String = "",
    val isPineLabsUrl: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentOffersFragment_to_paymentWebViewFragment

    /**
     * The Bundle is rebuilt on each read and holds all three keys even at their defaults. For
     * example, a call that sets only url = "x" gives sessionUrl "", url "x" and isPineLabsUrl
     * false.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
          result.putString("sessionUrl", this.sessionUrl)
          result.putString("url", this.url)
          result.putBoolean("isPineLabsUrl", this.isPineLabsUrl)
          return result
        }
  }

  companion object {
    /**
     * This is the only action here that belongs to this screen. The NavDirections return type
     * hides the private class, so callers see only actionId and arguments.
     */
    fun actionPaymentOffersFragmentToPaymentWebViewFragment(
      sessionUrl: String = "",
      url: String = "",
      isPineLabsUrl: Boolean = false
    ): NavDirections = ActionPaymentOffersFragmentToPaymentWebViewFragment(sessionUrl, url,
        isPineLabsUrl)

    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * If trackingURL or campaignID is omitted, an empty string is forwarded rather than null. Null
     * reaches NavGraphDirections only when the caller passes it.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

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

    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
