/*
 * Builds the navigation requests that leave the wishlist list screen. A private NavDirections data
 * class carries one WishListModel for the move to the wishlist detail screen. Its arguments getter
 * chooses at runtime whether to store that model as a Parcelable or a Serializable. The companion
 * factories return that request, or they forward to NavGraphDirections with the same parameters
 * for graph-wide actions.
 */
package com.app.lulu.view.ui.account.wishlist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.wishlist.WishListModel

import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class WishlistFragmentDirections private constructor() {
  private data class ActionWishlistFragmentToWishlistDetailFragment(
    public val wishlistItem: WishListModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wishlistFragment_to_wishlistDetailFragment

    /**
     * This silences the warning on the casts below, which the class checks guard.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the instance. Parcelable is tried first, so a
        // model that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WishListModel::class.java)) {
          // The cast is reached only after the class check above has passed.
          result.putParcelable("wishlistItem", this.wishlistItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WishListModel::class.java)) {
          result.putSerializable("wishlistItem", this.wishlistItem as Serializable)
        } else {
          // This is reached when the model implements neither interface. The error surfaces when
          // the arguments are read, not when the factory creates the request.
          throw UnsupportedOperationException(WishListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
    /**
     * The single wishlist item passed here becomes the detail screen's only argument.
     */
    fun actionWishlistFragmentToWishlistDetailFragment(wishlistItem: WishListModel):
        NavDirections = ActionWishlistFragmentToWishlistDetailFragment(wishlistItem)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public
    fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false):
        NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public
    /**
     * webViewData defaults to null, while requiredWebView must always be supplied.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public
    /**
     * uid is required, and the tracking and notification values are optional and forwarded
     * unchanged.
     */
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
