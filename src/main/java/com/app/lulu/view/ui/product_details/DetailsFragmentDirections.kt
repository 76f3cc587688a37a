/*
 * Builds the NavDirections for every route out of the product details screen, each pairing a
 * navigation action id with the arguments the target destination reads. Each companion factory
 * does one of three things: it returns ActionOnlyNavDirections for an action with no arguments,
 * forwards to NavGraphDirections for a global action, or wraps its parameters in one of the
 * private data classes below. Those classes expose a fixed actionId and build their arguments
 * Bundle each time it is read, so the string keys they write must match the argument names the
 * receiving destinations expect. NavController.navigate accepts NavDirections values like these.
 */
package com.app.lulu.view.ui.product_details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

/**
 * The private constructor leaves the companion factories as the only entry point, and nothing in
 * this class creates an instance.
 */
class DetailsFragmentDirections private constructor() {
  companion object {
    /**
     * wishlistList defaults to null, and the bundle then carries a null parcelable array under the
     * "wishlistList" key.
     */
    fun actionDetailsFragmentToWishlistBottomSheetFragment(
      productId: String,
      productPrice: String,
      eanCode: String,
      wishlistList: Array<WishListModel>? = null
    ): NavDirections = ActionDetailsFragmentToWishlistBottomSheetFragment(productId, productPrice,
        eanCode, wishlistList)

    /**
     * When called with no arguments, the cart route carries trackingURL and campaignID as empty
     * strings rather than nulls, and isFromNotification as false.
     */
    fun actionDetailsFragmentToCartFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionDetailsFragmentToCartFragment(trackingURL, campaignID,
        isFromNotification)

    /**
     * @return [NavDirections] to size chart page
     */
    fun actionDetailsFragmentToSizeChartImageViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailsFragment_to_sizeChartImageViewFragment)

    /**
     * Uses the action declared on this screen, while actionGlobalAccountWebViewFragment further
     * down takes the same two arguments through a graph-wide action id.
     */
    fun actionDetailsFragmentToAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null
    ): NavDirections = ActionDetailsFragmentToAccountWebViewFragment(requiredWebView, webViewData)

    fun actionDetailsFragmentToAllReviewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailsFragment_to_allReviewsFragment)

    fun actionDetailsFragmentToSpecificationFragment(
      eanFlixCode: String?,
      brand: String?,
      productId: String?
    ): NavDirections = ActionDetailsFragmentToSpecificationFragment(eanFlixCode, brand, productId)

    /**
     * Opens another product's details on top of the current one. productId and offerCode are
     * required, and the other five values default to empty strings or false.
     */
    fun actionDetailsFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionDetailsFragmentToDetailsFragment(productId, offerCode, trackingURL,
        campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

    fun actionDetailsFragmentToSearchFragment(isVoiceSearch: Boolean = false): NavDirections =
        ActionDetailsFragmentToSearchFragment(isVoiceSearch)

    fun actionDetailsFragmentToFullViewImageFragment(clickedPosition: String?): NavDirections =
        ActionDetailsFragmentToFullViewImageFragment(clickedPosition)

    fun actionDetailsFragmentToSellerDetailsFragment(shopId: String?): NavDirections =
        ActionDetailsFragmentToSellerDetailsFragment(shopId)

    /**
     * Every actionGlobal factory only delegates to NavGraphDirections, so its action id and
     * argument keys are defined there rather than in this class.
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

    fun actionGlobalAccountWebViewFragment(
      requiredWebView: String,
      webViewData: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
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
     * isBackArrow defaults to true here, while every other Boolean flag in these factories
     * defaults to false.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }

  /**
   * equals and hashCode come from the data class, but for the wishlistList array they compare the
   * array reference rather than its elements.
   */
  private data class ActionDetailsFragmentToWishlistBottomSheetFragment(
    val productId: String,
    val productPrice: String,
    val eanCode: String,
    val wishlistList: Array<WishListModel>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_wishlistBottomSheetFragment

    /**
     * A fresh Bundle is built on every read of arguments, so changes made to a returned Bundle do
     * not carry over to the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts a null array, so a missing wishlist still writes the key,
        // with a null value.
        result.putParcelableArray("wishlistList", this.wishlistList)
        result.putString("productId", this.productId)
        result.putString("productPrice", this.productPrice)
        result.putString("eanCode", this.eanCode)
        return result
      }
  }

  private data class ActionDetailsFragmentToCartFragment(
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_cartFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null trackingURL or campaignID is stored as null under its key, while the factory
        // defaults store empty strings, so the receiver sees two different values.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  private data class ActionDetailsFragmentToAccountWebViewFragment(
    val requiredWebView: String,
    val webViewData: String? = null
  ) : NavDirections {
    /**
     * This action belongs to the details screen and is distinct from the global account web view
     * action reached through NavGraphDirections.
     */
    override val actionId: Int =
        R.id.action_detailsFragment_to_AccountWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredWebView", this.requiredWebView)
        result.putString("webViewData", this.webViewData)
        return result
      }
  }

  private data class ActionDetailsFragmentToSpecificationFragment(
    val eanFlixCode: String?,
    val brand: String?,
    val productId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_specificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values are nullable and are written as given, so any of them can arrive at the
        // specification screen as null.
        result.putString("eanFlixCode", this.eanFlixCode)
        result.putString("brand", this.brand)
        result.putString("productId", this.productId)
        return result
      }
  }

  /**
   * Holds the seven values for opening a product page from an existing one, and the bundle writes
   * each value under a key equal to its property name.
   */
  private data class ActionDetailsFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_detailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        // Booleans are written with putBoolean and are never null, so these three keys are always
        // present with a true or false value.
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  /**
   * Carries only the voice-search flag, which stays false unless the caller sets it.
   */
  private data class ActionDetailsFragmentToSearchFragment(
    val isVoiceSearch: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_searchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
      }
  }

  /**
   * clickedPosition is passed as a nullable String rather than a number and is written unchanged
   * under the same key.
   */
  private data class ActionDetailsFragmentToFullViewImageFragment(
    val clickedPosition: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_fullViewImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clickedPosition", this.clickedPosition)
        return result
      }
  }

  /**
   * Passes only the seller's shopId, which may be null.
   */
  private data class ActionDetailsFragmentToSellerDetailsFragment(
    val shopId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailsFragment_to_sellerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "shopId" key must match the argument name that the seller details destination reads.
        result.putString("shopId", this.shopId)
        return result
      }
  }
}
