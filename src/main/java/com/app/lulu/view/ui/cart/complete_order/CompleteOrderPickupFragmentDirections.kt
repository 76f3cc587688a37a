/*
 * Builds the navigation actions that leave the pickup completion screen, each as a NavDirections
 * value pairing a destination action ID with an argument Bundle. The private outer constructor and
 * private action classes leave the companion functions as the only entry point, and they return
 * the plain NavDirections interface. The four local actions copy their constructor values into a
 * new Bundle on each read of arguments, under fixed string keys that the receiving screens must
 * read back by the same names. The other companion functions forward to NavGraphDirections for
 * actions shared across the graph.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

class CompleteOrderPickupFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal flags and an equal cart compare equal.
   */
  private data class ActionCompleteOrderPickupFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModelObject.CartModel? = null,
    val isFromMOCD: Boolean = false
  ) : NavDirections {
    /**
     * The same for every instance; navigation resolves this ID against the current graph.
     */
    override val actionId: Int = R.id.action_completeOrderPickupFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
      // A new Bundle is built on each read of arguments, so changes to a returned Bundle do not
      // reach later reads.
      val result = Bundle()
      result.putBoolean("isFromGiftCard", this.isFromGiftCard)
      // The check is on the declared class, not the value, so a null cart still gets a null entry
      // of the chosen kind. If CartModel implements neither interface, no "cart" key is written
      // and no error is raised, unlike the address action below.
      if (Parcelable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
        result.putParcelable("cart", this.cart as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartModelObject.CartModel::class.java)) {
        result.putSerializable("cart", this.cart as Serializable?)
      }
      result.putBoolean("isFromMOCD", this.isFromMOCD)
      return result
    }
  }

  /**
   * requiredAddress has no default, so callers must pass it even when null; the other two default
   * to null.
   */
  private data class ActionCompleteOrderPickupFragmentToSelectAddressFragment(
    val requiredAddress: String?,
    val selectedAddressId: String? = null,
    val fromFragment: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_completeOrderPickupFragment_to_selectAddressFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("requiredAddress", this.requiredAddress)
      // putString takes null, so a missing ID travels as an explicit null under its key.
      result.putString("selectedAddressId", this.selectedAddressId)
      result.putString("fromFragment", this.fromFragment)
      return result
    }
  }

  /**
   * fromFragment is the only string here that cannot be null.
   */
  private data class ActionCompleteOrderPickupFragmentToAddNewAddressFragment(
    val addressId: String?,
    val address: AddressListApi.Addresse?,
    val fromFragment: String,
    val requiredAddress: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_completeOrderPickupFragment_to_addNewAddressFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("addressId", this.addressId)
      // Same Parcelable-then-Serializable order as for the cart, decided by the declared class.
      if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        // Here the fallback throws when arguments is read, so the failure shows at navigation
        // time, not at construction.
        throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("fromFragment", this.fromFragment)
      result.putString("requiredAddress", this.requiredAddress)
      return result
    }
  }

  /**
   * Carries only requiredAddress, under the same key the select-address action uses.
   */
  private data class ActionCompleteOrderPickupFragmentToMySavedAddressesFragment(
    val requiredAddress: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_completeOrderPickupFragment_to_mySavedAddressesFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("requiredAddress", this.requiredAddress)
      return result
    }
  }

  companion object {
    /**
     * These defaults match the data class defaults, so a call with no arguments gives a payment
     * action with both flags false and no cart.
     */
    fun actionCompleteOrderPickupFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModelObject.CartModel? = null,
      isFromMOCD: Boolean = false
    ): NavDirections = ActionCompleteOrderPickupFragmentToPaymentFragment(isFromGiftCard, cart,
        isFromMOCD)

    fun actionCompleteOrderPickupFragmentToSelectAddressFragment(
      requiredAddress: String?,
      selectedAddressId: String? = null,
      fromFragment: String? = null
    ): NavDirections =
        ActionCompleteOrderPickupFragmentToSelectAddressFragment(requiredAddress, selectedAddressId,
        fromFragment)

    fun actionCompleteOrderPickupFragmentToAddNewAddressFragment(
      addressId: String?,
      address: AddressListApi.Addresse?,
      fromFragment: String,
      requiredAddress: String?
    ): NavDirections =
        ActionCompleteOrderPickupFragmentToAddNewAddressFragment(addressId, address, fromFragment,
        requiredAddress)

    fun actionCompleteOrderPickupFragmentToMySavedAddressesFragment(requiredAddress: String?):
        NavDirections =
        ActionCompleteOrderPickupFragmentToMySavedAddressesFragment(requiredAddress)

    /**
     * From here on each function only delegates to NavGraphDirections, passing its parameters in
     * the same order.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The string defaults are empty strings, not null, so a default call passes "" for trackingURL
     * and campaignID.
     */
    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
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
     * isBackArrow defaults to true, while fromFragment must be given even if null.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
