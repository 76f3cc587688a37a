/*
 * Builds the NavDirections objects used to leave the partner-offers screen. The companion's
 * factories do one of three things: return a bare action id, construct one of the private data
 * classes that carry local arguments, or forward to NavGraphDirections for global actions. Each
 * data class pairs a fixed action id with an arguments getter. That getter builds a new Bundle on
 * every read, keyed by argument name.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.loyalty.ScrollingBanner
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so all access goes through the
 * companion.
 */
public class PartnerOffersFragmentDirections private constructor() {

  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
     */
    public fun actionPartnerOfferToBottomSheetFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partner_offer_to_bottom_sheet_filter)

    /**
     * When fromFragment is omitted it stays null, and the bundle still receives a "fromFragment"
     * key holding null.
     */
    public fun actionPartnerOfferToBottomSheetBanner(bannerModel: ScrollingBanner,
        fromFragment: String? = null): NavDirections =
        ActionPartnerOfferToBottomSheetBanner(bannerModel, fromFragment)

    /**
     * The defaults match the data class defaults. For example, passing only query "milk" and
     * keyword "milk" yields type "grocery", isFromSearch false, trackingURL "", campaignID "" and
     * isFromNotification false.
     */
    public fun actionPartnerOfferToProductListFragment(query: String, keyword: String, type: String =
        "grocery", isFromSearch: Boolean = false, trackingURL: String? = "", campaignID: String?
        = "", isFromNotification: Boolean = false): NavDirections =
        ActionPartnerOfferToProductListFragment(query, keyword, type, isFromSearch, trackingURL,
        campaignID, isFromNotification)

    public fun actionPartnerOfferToDetailsFragment(productId: String, offerCode: String,
        trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false,
        isFromSearch: Boolean = false, isFromGroceryBasket: Boolean = false): NavDirections =
        ActionPartnerOfferToDetailsFragment(productId, offerCode, trackingURL, campaignID,
        isFromNotification, isFromSearch, isFromGroceryBasket)

    public fun actionPartnerOfferToGiftCard(trackingURL: String? = ""): NavDirections =
        ActionPartnerOfferToGiftCard(trackingURL)

    /**
     * The global actions below keep no state of their own and pass every argument unchanged to
     * NavGraphDirections.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "",
        isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID:
        String? = "", isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment has no default, so callers must pass it explicitly even when it is null, while
     * isBackArrow defaults to true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }

  /**
   * As a data class, two instances with the same banner and fromFragment compare equal.
   */
  private data class ActionPartnerOfferToBottomSheetBanner(
    public val bannerModel: ScrollingBanner,
    public val fromFragment: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_partner_offer_to_bottom_sheet_banner

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read, not at construction. If ScrollingBanner
        // implemented neither interface, building the direction would succeed and reading
        // arguments would throw.
        if (Parcelable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
          result.putParcelable("bannerModel", this.bannerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScrollingBanner::class.java)) {
          result.putSerializable("bannerModel", this.bannerModel as Serializable)
        } else {
          throw UnsupportedOperationException(ScrollingBanner::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null fromFragment is stored as a present key with a null
        // value rather than being left out.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * Carries the product-list arguments, and its defaults match those of the companion factory.
   */
  private data class ActionPartnerOfferToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_partner_offer_to_productListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // The key strings must match the destination's argument names, because a renamed key would
        // leave the receiver reading its own default instead.
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // The nullable tracking and campaign values default to the empty string, so null reaches
        // the bundle only when a caller passes it explicitly.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * Every field goes into the bundle, including all three origin flags, so the details destination
   * can tell search, notification and grocery-basket entries apart.
   */
  private data class ActionPartnerOfferToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_partner_offer_to_detailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // productId and offerCode are non-null, so their keys always hold real strings.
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
   * Carries a single optional tracking value to the gift-card destination.
   */
  private data class ActionPartnerOfferToGiftCard(
    public val trackingURL: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_partner_offer_to_GiftCard

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Omitting trackingURL stores "", and passing null stores a null value under the same key.
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }
}
