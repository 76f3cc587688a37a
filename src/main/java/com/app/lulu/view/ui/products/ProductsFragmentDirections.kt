/*
 * Builds the navigation actions that the products screen can fire. Each factory in the companion
 * returns a NavDirections: its actionId picks the destination, and its arguments Bundle carries
 * the inputs under fixed string keys. Three actions are local and wrap private data classes. The
 * rest forward to NavGraphDirections unchanged, so their ids and argument handling come from
 * there. The Bundle is built only when arguments is read, so an unsupported product type fails at
 * navigation time, not when the direction is created.
 */
package com.app.lulu.view.ui.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.orders.products.ProductsModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point. The action
 * classes are private too, so callers only ever hold the NavDirections interface.
 */
class ProductsFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal products compare equal.
   */
  private data class ActionProductsFragmentToAddReviewFragment(
    val product: ProductsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_addReviewFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so no state is shared between reads.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model that implements both travels as a
        // Parcelable under the key "product". The receiving side has to read that same key.
        if (Parcelable::class.java.isAssignableFrom(ProductsModel::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductsModel::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          // This branch is reached only when ProductsModel implements neither interface. The
          // exception is thrown when arguments is read, not when the action is built.
          throw UnsupportedOperationException(ProductsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only productId and offerCode are required. The nullable strings default to empty text rather
   * than null, and the flags default to false. For example, ("p1", "o1") gives trackingURL "",
   * campaignID "" and all three flags false.
   */
  private data class ActionProductsFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_detailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("offerCode", this.offerCode)
        // putString accepts null, so a caller who passes trackingURL = null stores a null value
        // under the key instead of the empty default.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
        return result
      }
  }

  /**
   * As in the details action, the consignment code defaults to an empty string and may also be
   * null.
   */
  private data class ActionProductsFragmentToRateSellerFragment(
    val consignmentCode: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_rateSellerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("consignmentCode", this.consignmentCode)
        return result
      }
  }

  companion object {
    public fun actionProductsFragmentToAddReviewFragment(product: ProductsModel):
        NavDirections = ActionProductsFragmentToAddReviewFragment(product)

    public fun actionProductsFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false
    ): NavDirections = ActionProductsFragmentToDetailsFragment(
        productId,
        offerCode,
        trackingURL,
        campaignID,
        isFromNotification,
        isFromSearch,
        isFromGroceryBasket
    )

    public fun actionProductsFragmentToRateSellerFragment(consignmentCode: String? = ""):
        NavDirections = ActionProductsFragmentToRateSellerFragment(consignmentCode)

    /**
     * The global actions below add no logic. They forward their parameters to NavGraphDirections
     * so this screen can reach graph-wide destinations through its own directions class.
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
     * isBackArrow defaults to true here, unlike every other boolean parameter in this file, which
     * defaults to false.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
