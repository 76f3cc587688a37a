/*
 * Builds the NavDirections objects used to leave the product list screen, each pairing a
 * navigation action id with a Bundle of arguments for the target destination. Callers go through
 * the companion factories, which wrap their parameters in private data classes. Each class's
 * arguments getter builds a new Bundle from the stored values every time it is read. Destinations
 * without arguments use ActionOnlyNavDirections, and global actions are passed straight through to
 * NavGraphDirections. Instances keep no shared state, so the calls need no set order.
 */
package com.app.lulu.view.ui.product_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * The private constructor stops instances of the outer class from being made, so it serves only as
 * a namespace for the companion factories.
 */
class ProductListFragmentDirections private constructor() {
  private data class ActionProductListFragmentToBarCodeFragment(
    val fromFragment: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_barCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key must match the argument name the destination reads, because the value is
        // looked up by this exact string; a null fromFragment is stored as a null entry.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * trackingURL and campaignID default to an empty string, not null, so leaving them out gives ""
   * in the Bundle, while passing null explicitly stores null.
   */
  private data class ActionProductListFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_detailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        // The booleans are written even when false, so the Bundle always holds all seven keys.
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  private data class ActionProductListFragmentToSearchFragment(
    val isVoiceSearch: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_searchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
      }
  }

  private data class ActionProductListFragmentToSellerDetailsFragment(
    val shopId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_sellerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        return result
      }
  }

  private data class ActionProductListFragmentToWishlistBottomSheetFragment(
    val productId: String,
    val productPrice: String,
    val eanCode: String,
    val wishlistList: Array<WishListModel>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_wishlistBottomSheetFragment

    override val arguments: Bundle
      /**
       * The suppression covers the array cast below, which the compiler cannot check.
       */
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The cast succeeds at runtime only if WishListModel is a Parcelable type; a null
        // wishlistList is stored as a null array under "wishlistList".
        result.putParcelableArray("wishlistList", this.wishlistList as Array<out
            Parcelable>?)
        result.putString("productId", this.productId)
        result.putString("productPrice", this.productPrice)
        result.putString("eanCode", this.eanCode)
        return result
      }
  }

  companion object {
    /**
     * A null fromFragment is accepted and passed through unchanged.
     */
    fun actionProductListFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionProductListFragmentToBarCodeFragment(fromFragment)

    /**
     * The defaults repeat those of the data class. For example, calling this with ("123", "A1")
     * gives a Bundle with productId "123", offerCode "A1", trackingURL "", campaignID "" and all
     * three flags false.
     */
    fun actionProductListFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionProductListFragmentToDetailsFragment(productId, offerCode,
        trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    /**
     * The filter destination takes no arguments, so only the action id is carried and the
     * arguments Bundle is empty.
     */
    fun actionProductListFragmentToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListFragment_to_filterFragment)

    /**
     * With no argument, the Bundle holds isVoiceSearch as false.
     */
    fun actionProductListFragmentToSearchFragment(isVoiceSearch: Boolean = false): NavDirections =
        ActionProductListFragmentToSearchFragment(isVoiceSearch)

    fun actionProductListFragmentToWishlistBottomSheetFragment(
      productId: String,
      productPrice: String,
      eanCode: String,
      wishlistList: Array<WishListModel>? = null
    ): NavDirections = ActionProductListFragmentToWishlistBottomSheetFragment(productId,
        productPrice, eanCode, wishlistList)

    fun actionProductListFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
        ActionProductListFragmentToSellerDetailsFragment(shopId)

    /**
     * The global actions below are forwarded unchanged, so their ids and Bundles are whatever
     * NavGraphDirections builds. This lets callers on this screen reach them through this class.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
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

    /**
     * isBackArrow defaults to true here, so leaving it out requests the back-arrow variant.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections =
        NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
