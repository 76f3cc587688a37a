/*
 * Builds the navigation actions that leave this screen. Each one pairs an action id with an
 * argument Bundle for a NavController to follow. The private constructor means callers only ever
 * use the companion functions. The one local action carries three nullable strings. Every other
 * factory passes its parameters straight to NavGraphDirections, so this screen can also reach the
 * graph's global actions.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class CyberSourceFragmentDirections private constructor() {
  /**
   * Callers can only get this type through the companion factory. Because it is a data class, two
   * instances with equal strings compare equal.
   */
  private data class ActionCyberSourceFragmentToCyberSourceWebViewFragment(
    public val htmlContent: String? = "",
    public val cyberSourcePost: String? = "",
    public val postUrl: String? = "",
  ) : NavDirections {
    /**
     * The three bundle keys set below must match the keys that
     * CyberSourceWebViewFragmentArgs.fromBundle reads.
     */
    public override val actionId: Int =
        R.id.action_cyberSourceFragment_to_cyberSourceWebViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. A null field is still written with putString, so
        // the key is present with a null value rather than missing.
        val result = Bundle()
        result.putString("htmlContent", this.htmlContent)
        result.putString("cyberSourcePost", this.cyberSourcePost)
        result.putString("postUrl", this.postUrl)
        return result
      }
  }

  public companion object {
    /**
     * With no arguments, the destination receives three empty strings, not nulls.
     */
    public fun actionCyberSourceFragmentToCyberSourceWebViewFragment(
      htmlContent: String? = "",
      cyberSourcePost: String? = "",
      postUrl: String? = "",
    ): NavDirections =
        ActionCyberSourceFragmentToCyberSourceWebViewFragment(htmlContent, cyberSourcePost,
        postUrl)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * This forwards as-is; the defaults repeat the NavGraphDirections signature so callers can
     * leave out the same parameters.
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
     * Unlike the string defaults elsewhere, webViewData defaults to null.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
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

    /**
     * fromFragment has no default, so callers must pass it even when it is null; isBackArrow
     * defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
        true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
