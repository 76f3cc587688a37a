/*
 * Builds NavDirections objects for the navigation actions that start at the account screen,
 * pairing each action id with the argument Bundle its destination reads. Actions without arguments
 * return a plain ActionOnlyNavDirections. Actions with arguments return one of the private data
 * classes below, whose arguments getter builds a fresh Bundle on each read. Global actions are
 * forwarded unchanged to NavGraphDirections. Outside code only ever uses the companion functions,
 * since neither this class nor its nested types can be constructed from outside.
 */
package com.app.lulu.view.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor leaves this class as a namespace for the companion factory functions
 * only.
 */
class AccountFragmentDirections private constructor() {
  private data class ActionAccountFragmentToAccountGraph(
    val fromFragment: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountFragment_to_accountGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString with a null value still stores the key, so the destination sees "fromFragment"
        // present but null when the default is used.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * requiredWebView is non-null and webViewData may be null. Both are written under keys equal to
   * the property names, so any destination reading them must look up those same key strings.
   */
  private data class ActionAccountFragmentToAccountWebViewFragment(
    val requiredWebView: String,
    val webViewData: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountFragment_to_AccountWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredWebView", this.requiredWebView)
        result.putString("webViewData", this.webViewData)
        return result
      }
  }

  /**
   * orderType defaults to "OPEN_ORDERS" here and again in the companion factory, so both defaults
   * must change together.
   */
  private data class ActionAccountFragmentToMyOrdersFragment(
    val orderType: String = "OPEN_ORDERS",
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountFragment_to_myOrdersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderType", this.orderType)
        return result
      }
  }

  /**
   * requiredAddress has no default, so callers must pass null explicitly when no address applies.
   */
  private data class ActionAccountFragmentToMySavedAddressesFragment(
    val requiredAddress: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_accountFragment_to_mySavedAddressesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredAddress", this.requiredAddress)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which hides the concrete type that carries
   * the action.
   */
  companion object {
    /**
     * ActionOnlyNavDirections supplies just the action id with an empty argument Bundle.
     */
    fun actionAccountFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_editProfileFragment)

    fun actionAccountFragmentToMyOrdersFragment(orderType: String = "OPEN_ORDERS"): NavDirections =
        ActionAccountFragmentToMyOrdersFragment(orderType)

    fun actionAccountFragmentToMySavedAddressesFragment(requiredAddress: String?): NavDirections =
        ActionAccountFragmentToMySavedAddressesFragment(requiredAddress)

    fun actionAccountFragmentToWishlistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_wishlistFragment)

    /**
     * For example, actionAccountFragmentToAccountWebViewFragment("terms") yields the arguments
     * requiredWebView="terms" and webViewData=null.
     */
    fun actionAccountFragmentToAccountWebViewFragment(requiredWebView: String, webViewData: String?
        = null): NavDirections = ActionAccountFragmentToAccountWebViewFragment(requiredWebView,
        webViewData)

    fun actionAccountFragmentToSavedCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_savedCartFragment)

    fun actionAccountFragmentToMyReturnsAllFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_myReturnsAllFragment)

    fun actionAccountFragmentToMyGiftCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_myGiftCardFragment)

    fun actionAccountFragmentToStoreLocatorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_storeLocatorFragment)

    fun actionAccountFragmentToAccountGraph(fromFragment: String? = null): NavDirections =
        ActionAccountFragmentToAccountGraph(fromFragment)

    fun actionAccountFragmentToFeedBackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_feedBackFragment)

    fun actionAccountFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationFragment)

    fun actionAccountFragmentToLuluCreditsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_luluCreditsFragment)

    fun actionAccountFragmentToPaymentProfileTapPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_paymentProfileTapPayFragment)

    fun actionAccountFragmentToPaymentProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_paymentProfile)

    fun actionAccountFragmentToLoyaltyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_loyaltyFragment)

    fun actionAccountFragmentToHappinessNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_happiness_new)

    fun actionAccountFragmentToEReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_EReceiptFragment)

    /**
     * The global actions below add no logic of their own. They forward their arguments to
     * NavGraphDirections so that account code reaches graph-wide destinations through this one
     * class.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to empty strings, not null, unlike fromFragment and
     * webViewData, which default to null.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * This global action and the local webview action above use different action ids but the same
     * argument names.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * isBackArrow defaults to true, while fromFragment has no default and must be passed, even as
     * null.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
