/*
 * Builds the navigation requests that leave the wishlist detail screen. A private NavDirections
 * data class holds the arguments for opening a product's details, and the factory for that move
 * wraps its parameters in it. That class's arguments getter copies the fields into a Bundle under
 * fixed string keys whenever it is read. Every other factory passes its parameters unchanged to
 * NavGraphDirections, so graph-wide actions can also be started from this screen.
 */
package com.app.lulu.view.ui.account.wishlist

import android.os.Bundle

import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor stops code outside from creating an instance, so callers use only the
 * companion functions.
 */
class WishlistDetailFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal fields compare equal. Callers see only the
   * NavDirections type, because the class is private.
   */
  private data class ActionWishlistDetailFragmentToDetailsFragment(
    public val productId: String,
    public val offerCode: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val isFromSearch: Boolean = false,
    public val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    /**
     * This is the graph action that the NavController follows to reach the details destination.
     */
    public override val actionId: Int =
        R.id.action_wishlistDetailFragment_to_detailsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // The destination reads values back by these exact keys, so renaming a key here breaks
        // that lookup.
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        // These two may be null, and putString stores null as given. When the caller omits them
        // they default to "", so an omitted value and an explicit null reach the destination
        // differently.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        // The flags are always written, as false unless the caller sets them.
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  public companion object {
    public
    /**
     * productId and offerCode are required. The remaining parameters use the same defaults as the
     * data class.
     */
    fun actionWishlistDetailFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false,
    ): NavDirections = ActionWishlistDetailFragmentToDetailsFragment(
      productId,
      offerCode,
      trackingURL, 
      campaignID, 
      isFromNotification, 
      isFromSearch, 
      isFromGroceryBasket
    )

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public
    /**
     * All three parameters are optional and are forwarded in the same order.
     */
    fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public
    fun actionGlobalOffersDynamicFragment(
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

    public
    /**
     * fromFragment has no default, so callers must pass it even when it is null. isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
