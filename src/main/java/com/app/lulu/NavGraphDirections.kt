/*
 * Creates NavDirections for the app's global navigation actions. Actions without arguments return
 * ActionOnlyNavDirections, which carries only the action id and an empty Bundle. Actions with
 * arguments return private data classes, each with a fixed R.id action id and an arguments getter
 * that writes every property into a new Bundle under the property's own name. The destination must
 * read those same key strings, so renaming a property or key here must be matched there.
 * AccountGraphDirections forwards to these factories.
 */
package com.app.lulu

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
  /**
   * With the default "" values, trackingURL and campaignID are still put in the bundle as empty
   * strings, not left out. The keys are absent only if the values are explicitly null? No: a null
   * value is still written under the key.
   */
  private data class ActionGlobalHomeFragment(
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_homeFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * deliverySlot is non-nullable, so the bundle always holds a non-null string under
   * "deliverySlot".
   */
  private data class ActionGlobalDeliverySlotsFragment(
    public val deliverySlot: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_deliverySlotsFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deliverySlot", this.deliverySlot)
        return result
      }
  }

  /**
   * requiredWebView must be given, while webViewData defaults to null. The "webViewData" key is
   * written to the bundle either way, holding null when nothing was passed.
   */
  private data class ActionGlobalAccountWebViewFragment(
    public val requiredWebView: String,
    public val webViewData: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_AccountWebViewFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredWebView", this.requiredWebView)
        result.putString("webViewData", this.webViewData)
        return result
      }
  }

  /**
   * This class mirrors the delivery-mode class in AccountGraphDirections. The two build the same
   * bundle keys and action id, but their instances are of different types and never compare equal.
   */
  private data class ActionGlobalDeliveryModeFragment(
    public val fromFragment: String?,
    public val isBackArrow: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_deliveryModeFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        result.putBoolean("isBackArrow", this.isBackArrow)
        return result
      }
  }

  /**
   * uid is the only required argument. For example, actionGlobalOffersDynamicFragment("x") yields
   * the keys uid="x", trackingURL="", campaignID="" and isFromNotification=false.
   */
  private data class ActionGlobalOffersDynamicFragment(
    public val uid: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_offersDynamicFragment

    @get:SuppressLint("SyntheticAccessor")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  public companion object {
    /**
     * An ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * Bundle.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noInternetFragment)

    /**
     * These defaults match ActionGlobalHomeFragment's constructor defaults, so a call with no
     * arguments gives an instance equal to ActionGlobalHomeFragment().
     */
    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        ActionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        ActionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = ActionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_offersFragment)

    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",
        campaignID: String? = "", isFromNotification: Boolean = false): NavDirections =
        ActionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_redirectionFragment)

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_egypt_redirectionFragment)

    /**
     * fromFragment has no default, so callers must pass it, even as null, while isBackArrow falls
     * back to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?,
        isBackArrow: Boolean = true): NavDirections =
        ActionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationFragment)
  }
}
