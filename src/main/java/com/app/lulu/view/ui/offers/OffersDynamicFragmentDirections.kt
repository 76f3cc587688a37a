/*
 * Builds the navigation requests that leave the offers screen, each one pairing a navigation
 * action id with a Bundle of arguments for the target screen. The companion factories build
 * private data classes, so callers only see NavDirections and pass the result to a navigation
 * controller. Each class builds its Bundle when arguments is read, writing one entry per
 * constructor property under that property's own name. The global actions pass straight through to
 * NavGraphDirections, so they behave the same here as from any other screen.
 */
package com.app.lulu.view.ui.offers

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * The private constructor stops anyone from creating an instance; every entry point is a function
 * on the companion object.
 */
class OffersDynamicFragmentDirections private constructor() {
  /**
   * Only query and keyword are required. For example, passing "rice" and "rice" gives seven Bundle
   * entries: type "grocery", isFromSearch false, trackingURL "", campaignID "", isFromNotification
   * false.
   */
  private data class ActionOffersDynamicFragmentToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
  ) : NavDirections {
    /**
     * This id must match an action declared on the offers destination in the navigation graph, or
     * navigating with it fails at runtime.
     */
    public override val actionId: Int = R.id.action_offersDynamicFragment_to_productListFragment

    /**
     * The getter creates a new Bundle on every read, so changing the returned Bundle does not
     * affect later reads or this object.
     */
    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // A caller may pass null here; putString then stores a null entry under the key, which is
        // not the same as the default empty string.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * Opens product details. productId and offerCode are required, and the three source flags all
   * default to false.
   */
  private data class ActionOffersDynamicFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersDynamicFragment_to_detailsFragment

    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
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
   * Even with the default, the Bundle always holds an isVoiceSearch entry, so the target screen
   * gets an explicit false instead of a missing key.
   */
  private data class ActionOffersDynamicFragmentToSearchFragment(
    public val isVoiceSearch: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersDynamicFragment_to_searchFragment

    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
      get() {
        val result = Bundle()
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
      }
  }

  /**
   * fromFragment is nullable but has no default, so every caller has to pass it, even when the
   * value is null.
   */
  private data class ActionOffersDynamicFragmentToBarCodeFragment(
    public val fromFragment: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersDynamicFragment_to_barCodeFragment

    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
      get() {
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * The data class equals and hashCode compare wishlistList as an array reference, so two
   * instances holding equal contents in different arrays are not equal.
   */
  private data class ActionOffersDynamicFragmentToWishlistBottomSheetFragment(
    public val productId: String,
    public val productPrice: String,
    public val eanCode: String,
    public val wishlistList: Array<WishListModel>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_offersDynamicFragment_to_wishlistBottomSheetFragment

    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
      get() {
        val result = Bundle()
        // Passing the array to putParcelableArray means WishListModel must implement Parcelable. A
        // null array is stored as a null entry rather than left out.
        result.putParcelableArray("wishlistList", this.wishlistList)
        result.putString("productId", this.productId)
        result.putString("productPrice", this.productPrice)
        result.putString("eanCode", this.eanCode)
        return result
      }
  }

  /**
   * shopId is nullable and has no default, so each caller must supply it, the same rule as
   * fromFragment.
   */
  private data class ActionOffersDynamicFragmentToSellerDetailsFragment(
    public val shopId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_offersDynamicFragment_to_sellerDetailsFragment

    public override val arguments: Bundle
      @SuppressLint("BundleInexpensive")
      get() {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        return result
      }
  }

  /**
   * The factories repeat the data class defaults. If a default changes, it has to change in both
   * places, or direct construction and factory calls will disagree.
   */
  public companion object {
    public fun actionOffersDynamicFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = ActionOffersDynamicFragmentToProductListFragment(query, keyword, type,
        isFromSearch, trackingURL, campaignID, isFromNotification)

    public fun actionOffersDynamicFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false,
    ): NavDirections = ActionOffersDynamicFragmentToDetailsFragment(productId, offerCode,
        trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    public fun actionOffersDynamicFragmentToSearchFragment(isVoiceSearch: Boolean = false):
        NavDirections = ActionOffersDynamicFragmentToSearchFragment(isVoiceSearch)

    public fun actionOffersDynamicFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionOffersDynamicFragmentToBarCodeFragment(fromFragment)

    public fun actionOffersDynamicFragmentToWishlistBottomSheetFragment(
      productId: String,
      productPrice: String,
      eanCode: String,
      wishlistList: Array<WishListModel>? = null,
    ): NavDirections = ActionOffersDynamicFragmentToWishlistBottomSheetFragment(productId,
        productPrice, eanCode, wishlistList)

    public fun actionOffersDynamicFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
        ActionOffersDynamicFragmentToSellerDetailsFragment(shopId)

    /**
     * The global factories do no work of their own; they return whatever NavGraphDirections builds
     * for the shared graph-level action.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    /**
     * This lets the offers screen open another instance of itself for a different uid, carrying
     * the same tracking fields as the other actions.
     */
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
     * isBackArrow defaults to true, while every boolean default elsewhere here is false; callers
     * that omit it get true.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
