/*
 * Builds the navigation requests that the home screen hands to the Navigation component, each
 * pairing an action id with a Bundle of arguments for the target screen. Callers use only the
 * companion factory functions. Actions that carry arguments return one of the private data
 * classes, which write their fields into a Bundle under fixed string keys when `arguments` is
 * read. Actions without arguments return an ActionOnlyNavDirections for their id, and global
 * actions are passed on to NavGraphDirections unchanged. The receiving screen must read each value
 * back under the same key and type written here.
 */
package com.app.lulu.view.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * The private constructor means the class is never instantiated, so the companion object is the
 * only way in.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Carries one flag for the search screen. Data class equality compares isVoiceSearch, so two
   * requests with the same flag are equal.
   */
  private data class ActionHomeFragmentToSearchFragment(
    public val isVoiceSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_searchFragment

    /**
     * The getter builds a new Bundle on every read, so changing the returned Bundle never alters
     * the stored fields or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
      }
  }

  /**
   * The nullable fromFragment has no default, so a caller must pass it explicitly, even when the
   * value is null.
   */
  private data class ActionHomeFragmentToBarCodeFragment(
    public val fromFragment: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_barCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null fromFragment is still written, so the key is present in the Bundle with a null
        // value rather than missing.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * Only productId and offerCode are required. The optional fields default to an empty string or
   * false rather than null.
   */
  private data class ActionHomeFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_detailsFragment

    /**
     * Writes all seven fields in every case. A call with just ("123", "OFF") still yields
     * trackingURL "" and campaignID "", and all three flags are false.
     */
    public override val arguments: Bundle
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
   * The type argument defaults to "grocery", so leaving it out still targets that type.
   */
  private data class ActionHomeFragmentToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_productListFragment

    /**
     * Calling actionHomeFragmentToProductListFragment("q", "k") produces a Bundle of seven
     * entries: query "q", keyword "k", type "grocery", isFromSearch false, trackingURL "",
     * campaignID "" and isFromNotification false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * The wishlistList array is held by reference. Data class equals and hashCode treat an Array by
   * identity, so two requests with equal contents in separate arrays are not equal.
   */
  private data class ActionHomeFragmentToWishlistBottomSheetFragment(
    public val productId: String,
    public val productPrice: String,
    public val eanCode: String,
    public val wishlistList: Array<WishListModel>? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_wishlistBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray requires WishListModel to be Parcelable. A null wishlistList (the
        // default) is stored as a null entry under "wishlistList".
        result.putParcelableArray("wishlistList", this.wishlistList)
        result.putString("productId", this.productId)
        result.putString("productPrice", this.productPrice)
        result.putString("eanCode", this.eanCode)
        return result
      }
  }

  /**
   * The URL is passed through as given, which may be null. No check or encoding happens here.
   */
  private data class ActionHomeFragmentToSellWithUsWebViewFragment(
    public val sellWithUsUrl: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_sellWithUsWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sellWithUsUrl", this.sellWithUsUrl)
        return result
      }
  }

  /**
   * Passes the nullable shopId through to the seller details screen without a default or a null
   * check.
   */
  private data class ActionHomeFragmentToSellerDetailsFragment(
    public val shopId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_sellerDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        return result
      }
  }

  /**
   * The action id here follows a different naming pattern from the other home actions, so the
   * receiving destination must be matched by this exact id.
   */
  private data class ActionHomeToGiftCard(
    public val trackingURL: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_gift_card

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  /**
   * Unlike the other single string actions, consignmentCode defaults to an empty string, so a call
   * with no argument sends "".
   */
  private data class ActionHomeFragmentToRateSellerFragment(
    public val consignmentCode: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_rateSellerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("consignmentCode", this.consignmentCode)
        return result
      }
  }

  /**
   * Each factory repeats the defaults of the class it builds, so a call with no optional arguments
   * and a direct construction yield equal requests.
   */
  public companion object {
    public fun actionHomeFragmentToSearchFragment(isVoiceSearch: Boolean = false): NavDirections =
        ActionHomeFragmentToSearchFragment(isVoiceSearch)

    /**
     * Global actions are returned straight from NavGraphDirections, so their ids and Bundle keys
     * are defined there rather than in this class.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionHomeFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionHomeFragmentToBarCodeFragment(fromFragment)

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
        campaignID, isFromNotification)

    /**
     * deliverySlot is required and non-null and has no default.
     */
    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionHomeFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionHomeFragmentToDetailsFragment(productId, offerCode, trackingURL,
        campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    public fun actionHomeFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionHomeFragmentToProductListFragment(query, keyword, type, isFromSearch,
        trackingURL, campaignID, isFromNotification)

    /**
     * webViewData defaults to null, unlike the empty string default used by the trackingURL
     * parameters.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionHomeFragmentToWishlistBottomSheetFragment(
      productId: String,
      productPrice: String,
      eanCode: String,
      wishlistList: Array<WishListModel>? = null
    ): NavDirections = ActionHomeFragmentToWishlistBottomSheetFragment(productId, productPrice,
        eanCode, wishlistList)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionHomeFragmentToSellWithUsWebViewFragment(sellWithUsUrl: String?): NavDirections =
        ActionHomeFragmentToSellWithUsWebViewFragment(sellWithUsUrl)

    /**
     * ActionOnlyNavDirections carries only the id, so the destination receives an empty Bundle.
     */
    public fun actionHomeFragmentToNewlyAddedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_newlyAddedFragment)

    public fun actionHomeFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
        ActionHomeFragmentToSellerDetailsFragment(shopId)

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    /**
     * Has no arguments, so only the action id is sent to the destination.
     */
    public fun actionHomeFragmentToAppDisabledFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_appDisabledFragment)

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public fun actionHomeToGiftCard(trackingURL: String? = ""): NavDirections =
        ActionHomeToGiftCard(trackingURL)

    /**
     * isBackArrow is the only boolean default in this class that is true. Callers that leave it
     * out get true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionHomeFragmentToRateSellerFragment(consignmentCode: String? = ""): NavDirections =
        ActionHomeFragmentToRateSellerFragment(consignmentCode)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    public fun actionHomeToHappinessNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_happiness_new)

    /**
     * Like the two actions before it, this one sends only its id, with no arguments.
     */
    public fun actionHomeToLoyaltyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_loyaltyFragment)
  }
}
