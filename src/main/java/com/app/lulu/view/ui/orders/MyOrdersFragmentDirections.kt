/*
 * Builds the navigation actions that leave the my-orders screen, each pairing a destination action
 * id with an argument Bundle. Callers use only the companion functions. The four local actions
 * return private data classes typed as NavDirections, while the global-action functions forward to
 * NavGraphDirections unchanged. Each arguments getter creates a new Bundle on every read, copying
 * the stored fields under fixed string keys, so a reader of that Bundle must use those same keys.
 */
package com.app.lulu.view.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.models.orders.products.ProductsModel
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; everything is reached through the
 * companion object.
 */
class MyOrdersFragmentDirections private constructor() {
  /**
   * Only orderId is required; the optional strings default to an empty string rather than null,
   * though trackingURL, campaignID and fromFragment still accept an explicit null, which is stored
   * in the Bundle as is.
   */
  private data class ActionMyOrdersFragmentToOrderDetailsFragment(
    public val orderId: String,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false,
    public val fromFragment: String? = "",
    public val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_orderDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putString("orderId", this.orderId)
        result.putString("fromFragment", this.fromFragment)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionMyOrdersFragmentToCancelOrderFragment(
    public val orderId: String,
    public val fromOrderConfirmation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_cancelOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("fromOrderConfirmation", this.fromOrderConfirmation)
        return result
      }
  }

  /**
   * Because this data class holds an Array, equals and hashCode compare productList by reference,
   * so two instances built from different arrays with the same products are not equal.
   */
  private data class ActionMyOrdersFragmentToReorderFragment(
    public val productList: Array<ProductsModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_reorderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is handed over as Parcelable values, so ProductsModel has to be Parcelable for
        // this call to compile.
        result.putParcelableArray("productList", this.productList)
        return result
      }
  }

  private data class ActionMyOrdersFragmentToReturnOrderFragment(
    public val orderDetails: OrderDetailsModel?,
    public val orderId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_returnOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made against the OrderDetailsModel class, not the value, so the same branch
        // is taken on every call; a null orderDetails passes through either nullable cast and is
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
          result.putParcelable("orderDetails", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
          result.putSerializable("orderDetails", this.orderDetails as Serializable?)
        } else {
          // If the model implements neither interface, reading arguments throws here, which
          // happens when the Bundle is requested rather than when the action object is created.
          throw UnsupportedOperationException(OrderDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * Each function mirrors its constructor's parameters and defaults, so a caller who omits an
   * argument gets the same value as the data class default.
   */
  companion object {
    public fun actionMyOrdersFragmentToOrderDetailsFragment(
      orderId: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      fromFragment: String? = "",
      from: String = ""
    ): NavDirections = ActionMyOrdersFragmentToOrderDetailsFragment(
        orderId,
        trackingURL,
        campaignID,
        isFromNotification,
        fromFragment,
        from
    )

    public fun actionMyOrdersFragmentToCancelOrderFragment(orderId: String,
        fromOrderConfirmation: Boolean): NavDirections =
        ActionMyOrdersFragmentToCancelOrderFragment(orderId, fromOrderConfirmation)

    public fun actionMyOrdersFragmentToReorderFragment(productList: Array<ProductsModel>):
        NavDirections = ActionMyOrdersFragmentToReorderFragment(productList)

    public fun actionMyOrdersFragmentToReturnOrderFragment(orderDetails: OrderDetailsModel?,
        orderId: String = ""): NavDirections = ActionMyOrdersFragmentToReturnOrderFragment(orderDetails,
        orderId)

    /**
     * Each global action from here on returns whatever NavGraphDirections builds for the same
     * parameters, adding no logic of its own.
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

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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

    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
