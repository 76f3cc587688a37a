/*
 * Builds the navigation requests this screen can issue, each pairing a fixed action id from R.id
 * with an argument Bundle. Public companion functions take the arguments and return NavDirections.
 * They wrap them in private data classes, use ActionOnlyNavDirections for actions without
 * arguments, or forward to NavGraphDirections for global actions. Each class builds its Bundle
 * only when `arguments` is read, storing every value under a literal key string.
 */
package com.app.lulu.view.ui.happiness_new

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.loyalty.GetHelpContent
import com.app.lulu.data.models.loyalty.ScrollingBanner
import java.io.Serializable

/**
 * The private constructor stops instantiation, so only the companion functions can be used, and
 * callers see only the NavDirections interface.
 */
class HappinessNewFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode cover only the constructor value; actionId is a body
   * property that is the same for every instance.
   */
  private data class ActionHappinessNewToLoyaltyGetHelp(
    val getHelpList: GetHelpContent,
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_loyalty_get_help

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads or other navigations.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable is checked first, so a type implementing both interfaces is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
          result.putParcelable("getHelpList", this.getHelpList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetHelpContent::class.java)) {
          result.putSerializable("getHelpList", this.getHelpList as Serializable)
        } else {
          // This branch runs only if GetHelpContent implements neither interface. In that case
          // every read of arguments throws, not the construction of the object.
          throw UnsupportedOperationException(GetHelpContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The defaults here repeat those of the companion function, so building the class directly or
   * through the factory gives the same Bundle.
   */
  private data class ActionHappinessNewToProductListFragment(
    val query: String,
    val keyword: String,
    val type: String = "grocery",
    val isFromSearch: Boolean = false,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_productListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // putString accepts null, so a null trackingURL or campaignID is stored as a null entry
        // under its key rather than left out. The default is the empty string, not null.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * fromFragment defaults to null, so unless a caller supplies it, the Bundle holds a null value
   * for it.
   */
  private data class ActionHappinessNewToBottomSheetBanner(
    val bannerModel: ScrollingBanner,
    val fromFragment: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_bottom_sheet_banner

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same class-level Parcelable-then-Serializable choice as for GetHelpContent. If
        // ScrollingBanner implements neither, the getter throws before fromFragment is written.
        if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
          result.putParcelable("bannerModel", this.bannerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
          result.putSerializable("bannerModel", this.bannerModel as Serializable)
        } else {
          throw UnsupportedOperationException(ScrollingBanner::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * productId and offerCode have no defaults and are non-null. The other five values fall back to
   * empty strings or false.
   */
  private data class ActionHappinessNewToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_detailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  /**
   * trackingURL is the only argument. Passing null stores a null entry, while omitting it stores
   * "".
   */
  private data class ActionHappinessNewToGiftCard(
    val trackingURL: String? = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_GiftCard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  /**
   * requiredWebView is required and non-null; webViewData defaults to null and is still written
   * under its key.
   */
  private data class ActionHappinessNewToAccountWebViewFragment(
    val requiredWebView: String,
    val webViewData: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_happiness_new_to_AccountWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredWebView", this.requiredWebView)
        result.putString("webViewData", this.webViewData)
        return result
      }
  }

  companion object {
    fun actionHappinessNewToLoyaltyGetHelp(getHelpList: GetHelpContent): NavDirections =
        ActionHappinessNewToLoyaltyGetHelp(getHelpList)

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument Bundle, so these
     * destinations receive nothing from this screen.
     */
    fun actionHappinessNewToLoyaltyHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_happiness_new_to_loyalty_history)

    fun actionHappinessNewToPartnerOffers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_happiness_new_to_partner_offers)

    fun actionHappinessNewToYourVouchers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_happiness_new_to_your_vouchers)

    /**
     * Example: actionHappinessNewToProductListFragment("rice", "rice") gives a Bundle with query
     * and keyword "rice", type "grocery", isFromSearch false, trackingURL "", campaignID "" and
     * isFromNotification false.
     */
    fun actionHappinessNewToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = ActionHappinessNewToProductListFragment(query, keyword, type, isFromSearch,
        trackingURL, campaignID, isFromNotification)

    fun actionHappinessNewToBottomSheetBanner(bannerModel: ScrollingBanner,
        fromFragment: String? = null): NavDirections =
        ActionHappinessNewToBottomSheetBanner(bannerModel, fromFragment)

    /**
     * Example: actionHappinessNewToDetailsFragment("42", "X") stores productId "42" and offerCode
     * "X", with trackingURL and campaignID "" and all three flags false.
     */
    fun actionHappinessNewToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false,
    ): NavDirections = ActionHappinessNewToDetailsFragment(productId, offerCode, trackingURL,
        campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    fun actionHappinessNewToGiftCard(trackingURL: String? = ""): NavDirections =
        ActionHappinessNewToGiftCard(trackingURL)

    fun actionHappinessNewToAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = ActionHappinessNewToAccountWebViewFragment(requiredWebView,
        webViewData)

    /**
     * From here on, each function forwards to NavGraphDirections. The action id and Bundle come
     * from that class, and these functions repeat its parameter defaults.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * All three parameters have defaults, so a call with no arguments passes "", "" and false.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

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
     * fromFragment has no default and must always be passed, though it may be null; isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
