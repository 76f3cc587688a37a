/*
 * Builds the navigation actions that leave the order details screen, each as a NavDirections
 * object pairing an action id with a Bundle of arguments. Callers use only the companion factory
 * functions. The private data classes hold the argument values and turn them into a Bundle only
 * when the arguments getter is read. Global actions are not built here but are passed through to
 * NavGraphDirections, and the private constructor leaves the class usable only as a namespace.
 */
package com.app.lulu.view.ui.orderdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.models.orders.products.ProductsModel
import java.io.Serializable

class OrderDetailsFragmentDirections private constructor() {
  /**
   * Carries eleven arguments to the products screen, and only productsList is required. The
   * nullable strings default to an empty string, so an omitted argument arrives as "" while an
   * explicit null arrives as null.
   */
  private data class ActionOrderDetailsFragmentToProductsFragment(
    val productsList: Array<ProductsModel>,
    val shopName: String? = "",
    val consignmentCode: String? = "",
    val documentName: String? = "",
    val documentCode: String? = "",
    val canEvaluate: Boolean = false,
    val deliveryMethod: String? = "",
    val totalPrice: String? = "",
    val fromFragment: String? = "",
    val base64String: String? = "",
    val fileName: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_productsFragment

    /**
     * Each read builds a new Bundle, so changing one returned Bundle has no effect on later
     * navigations. The keys must match the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a parcelable array, so ProductsModel must be Parcelable for this call to
        // compile.
        result.putParcelableArray("productsList", this.productsList)
        result.putString("shopName", this.shopName)
        result.putString("consignmentCode", this.consignmentCode)
        result.putString("documentName", this.documentName)
        result.putString("documentCode", this.documentCode)
        result.putBoolean("canEvaluate", this.canEvaluate)
        result.putString("deliveryMethod", this.deliveryMethod)
        result.putString("totalPrice", this.totalPrice)
        result.putString("fromFragment", this.fromFragment)
        result.putString("base64String", this.base64String)
        result.putString("fileName", this.fileName)
        return result
      }
  }

  /**
   * Both arguments are required and have no defaults, so every caller must decide whether the
   * cancel flow comes from order confirmation.
   */
  private data class ActionOrderDetailsFragmentToCancelOrderFragment(
    val orderId: String,
    val fromOrderConfirmation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_cancelOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("fromOrderConfirmation", this.fromOrderConfirmation)
        return result
      }
  }

  /**
   * The single from argument is a required non-null string.
   */
  private data class ActionOrderDetailsFragmentToCancelledProductsFragment(
    val from: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_cancelledProductsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * The tracking URL may be null, and when omitted it is sent as an empty string.
   */
  private data class ActionOrderDetailsFragmentToTrackOrderWebViewFragment(
    val trackingURL: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_trackOrderWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  /**
   * orderDetails is nullable but has no default, so callers must pass it explicitly, even when it
   * is null.
   */
  private data class ActionOrderDetailsFragmentToReturnOrderFragment(
    val orderDetails: OrderDetailsModel?,
    val orderId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_returnOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice depends on the declared class, not the instance, so a null orderDetails takes
        // the same branch and is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
          result.putParcelable("orderDetails", this.orderDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailsModel::class.java)) {
          result.putSerializable("orderDetails", this.orderDetails as Serializable?)
        } else {
          // Thrown only when the arguments are read during navigation, not when the direction
          // object is created.
          throw UnsupportedOperationException(OrderDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * The local factories return the private classes typed as NavDirections, so callers cannot reach
   * their fields.
   */
  companion object {
    fun actionOrderDetailsFragmentToProductsFragment(
      productsList: Array<ProductsModel>,
      shopName: String? = "",
      consignmentCode: String? = "",
      documentName: String? = "",
      documentCode: String? = "",
      canEvaluate: Boolean = false,
      deliveryMethod: String? = "",
      totalPrice: String? = "",
      fromFragment: String? = "",
      base64String: String? = "",
      fileName: String? = ""
    ): NavDirections = ActionOrderDetailsFragmentToProductsFragment(
        productsList,
        shopName,
        consignmentCode,
        documentName,
        documentCode,
        canEvaluate,
        deliveryMethod,
        totalPrice,
        fromFragment,
        base64String,
        fileName
    )

    fun actionOrderDetailsFragmentToCancelOrderFragment(orderId: String,
        fromOrderConfirmation: Boolean): NavDirections =
        ActionOrderDetailsFragmentToCancelOrderFragment(orderId, fromOrderConfirmation)

    fun actionOrderDetailsFragmentToCancelledProductsFragment(from: String): NavDirections =
        ActionOrderDetailsFragmentToCancelledProductsFragment(from)

    fun actionOrderDetailsFragmentToTrackOrderWebViewFragment(trackingURL: String? = ""):
        NavDirections = ActionOrderDetailsFragmentToTrackOrderWebViewFragment(trackingURL)

    fun actionOrderDetailsFragmentToReturnOrderFragment(orderDetails: OrderDetailsModel?,
        orderId: String = ""): NavDirections =
        ActionOrderDetailsFragmentToReturnOrderFragment(orderDetails, orderId)

    /**
     * Global actions are forwarded to NavGraphDirections with the same parameters and defaults
     * repeated here.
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

    /**
     * Unlike the other optional strings in this class, webViewData defaults to null rather than an
     * empty string.
     */
    fun actionGlobalAccountWebViewFragment(requiredWebView: String,
        webViewData: String? = null): NavDirections =
        NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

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
     * fromFragment accepts null but has no default, so it must be passed, while isBackArrow
     * defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
