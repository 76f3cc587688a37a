/*
 * Builds the navigation actions that lead away from the offers screen. Four private data classes
 * each pair one fixed action id with typed arguments, and on each read of `arguments` they copy
 * those values into a Bundle under string keys. The companion object is the only public entry
 * point: its factory methods wrap their parameters in these classes and return them as plain
 * NavDirections. The `actionGlobal*` methods build nothing here; they forward to
 * NavGraphDirections so that graph-wide actions can be reached through the same object.
 */
package com.app.lulu.view.ui.offers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * The private constructor means callers reach only the companion factories and never hold an
 * instance of this class.
 */
class OffersFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal arguments compare equal. `trackingURL` and
   * `campaignID` default to an empty string, not null, so the bundle holds "" unless a caller
   * passes null explicitly.
   */
  private data class ActionOffersFragmentToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersFragment_to_productListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
                result.putString("query", this.query)
                result.putString("keyword", this.keyword)
                result.putString("type", this.type)
                result.putBoolean("isFromSearch", this.isFromSearch)
                // putString accepts null, so a null `trackingURL` is stored as a null value under
                // its key rather than being left out.
                result.putString("trackingURL", this.trackingURL)
                result.putString("campaignID", this.campaignID)
                result.putBoolean("isFromNotification", this.isFromNotification)
                return result
      }
  }

  /**
   * This class follows the same pattern as the product-list action. Here `productId` and
   * `offerCode` are required, and the three flags default to false.
   */
  private data class ActionOffersFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersFragment_to_detailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * `wishlistList` is the only argument that may be left out. It defaults to null, while the three
   * strings must always be supplied.
   */
  private data class ActionOffersFragmentToWishlistBottomSheetFragment(
    public val productId: String,
    public val productPrice: String,
    public val eanCode: String,
    public val wishlistList: Array<WishListModel>? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersFragment_to_wishlistBottomSheetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
                // putParcelableArray stores the array as a Parcelable array, and a null list is
                // written as a null entry under "wishlistList".
                result.putParcelableArray("wishlistList", this.wishlistList)
                result.putString("productId", this.productId)
                result.putString("productPrice", this.productPrice)
                result.putString("eanCode", this.eanCode)
                return result
      }
  }

  /**
   * `shopId` is nullable but has no default, so every caller must pass it, even when the value is
   * null.
   */
  private data class ActionOffersFragmentToSellerDetailsFragment(
    public val shopId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersFragment_to_sellerDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
                result.putString("shopId", this.shopId)
                return result
      }
  }

  public companion object {
    /**
     * For example, a call with only ("milk", "milk") yields type "grocery", isFromSearch false,
     * trackingURL "", campaignID "" and isFromNotification false in the bundle.
     */
    public fun actionOffersFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionOffersFragmentToProductListFragment(query, keyword, type,
        isFromSearch, trackingURL, campaignID, isFromNotification)

    public fun actionOffersFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionOffersFragmentToDetailsFragment(productId, offerCode, trackingURL,
        campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    public fun actionOffersFragmentToWishlistBottomSheetFragment(
      productId: String,
      productPrice: String,
      eanCode: String,
      wishlistList: Array<WishListModel>? = null
    ): NavDirections = ActionOffersFragmentToWishlistBottomSheetFragment(productId, productPrice,
        eanCode, wishlistList)

    public fun actionOffersFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
        ActionOffersFragmentToSellerDetailsFragment(shopId)

    /**
     * Each global method returns whatever NavGraphDirections builds, so its action id and argument
     * keys are defined there and not in this file.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * `webViewData` defaults to null here, unlike the tracking strings elsewhere, which default to
     * an empty string.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * `isBackArrow` defaults to true, whereas every other boolean parameter in this object
     * defaults to false.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
