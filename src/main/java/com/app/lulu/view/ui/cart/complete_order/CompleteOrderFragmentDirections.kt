/*
 * Builds the navigation directions for the moves available from the complete-order screen. Each
 * private data class pairs one fixed action id with the values that move carries, and packs them
 * into a Bundle whenever `arguments` is read. The private constructor leaves the companion
 * factories as the only entry point; they return these objects typed only as NavDirections. The
 * global factories forward their arguments to NavGraphDirections unchanged, so callers can reach
 * every move through this one class.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject.CartModel
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import java.io.Serializable

/**
 * Never instantiated; all use goes through the companion object.
 */
class CompleteOrderFragmentDirections private constructor() {
  private data class ActionCompleteOrderFragmentToMySavedAddressesFragment(
    val requiredAddress: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeOrderFragment_to_mySavedAddressesFragment

    /**
     * The getter builds a fresh Bundle on every read, so changing a returned Bundle never affects
     * later reads. A null address string is stored as a null value under the key, not dropped.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredAddress", this.requiredAddress)
        return result
      }
  }

  private data class ActionCompleteOrderFragmentToAddNewAddressFragment(
    val addressId: String?,
    val address: Addresse?,
    val fromFragment: String,
    val requiredAddress: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeOrderFragment_to_addNewAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("addressId", this.addressId)
        // The check tests the Addresse class, not the value, so which put method is used depends
        // only on the type. A null address is still written under "address" as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Addresse::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          // Thrown on every read of `arguments` when Addresse is neither Parcelable nor
          // Serializable, even if `address` is null.
          throw UnsupportedOperationException(Addresse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("fromFragment", this.fromFragment)
        result.putString("requiredAddress", this.requiredAddress)
        return result
      }
  }

  /**
   * The defaults are null, so all three keys are always present in the Bundle, holding null when
   * no value was given.
   */
  private data class ActionCompleteOrderFragmentToSelectAddressFragment(
    val requiredAddress: String?,
    val selectedAddressId: String? = null,
    val fromFragment: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeOrderFragment_to_selectAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requiredAddress", this.requiredAddress)
        result.putString("selectedAddressId", this.selectedAddressId)
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * Every field has a default, so the factory can be called with no arguments: no gift card, no
   * cart and isFromMOCD false.
   */
  private data class ActionCompleteOrderFragmentToPaymentFragment(
    val isFromGiftCard: Boolean = false,
    val cart: CartModel? = null,
    val isFromMOCD: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeOrderFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGiftCard", this.isFromGiftCard)
        // Unlike the address case there is no else branch. If CartModel is neither Parcelable nor
        // Serializable, the "cart" key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartModel::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        result.putBoolean("isFromMOCD", this.isFromMOCD)
        return result
      }
  }

  /**
   * Each factory hides its concrete class behind NavDirections. Because the classes are data
   * classes, two directions built from equal arguments compare equal.
   */
  companion object {
    public fun actionCompleteOrderFragmentToMySavedAddressesFragment(
      requiredAddress: String?
    ): NavDirections =
      ActionCompleteOrderFragmentToMySavedAddressesFragment(requiredAddress)

    public fun actionCompleteOrderFragmentToAddNewAddressFragment(
      addressId: String?,
      address: Addresse?,
      fromFragment: String,
      requiredAddress: String?
    ): NavDirections =
      ActionCompleteOrderFragmentToAddNewAddressFragment(addressId, address, fromFragment,
          requiredAddress)

    public fun actionCompleteOrderFragmentToSelectAddressFragment(
      requiredAddress: String?,
      selectedAddressId: String? = null,
      fromFragment: String? = null
    ): NavDirections = ActionCompleteOrderFragmentToSelectAddressFragment(requiredAddress,
        selectedAddressId, fromFragment)

    public fun actionCompleteOrderFragmentToPaymentFragment(
      isFromGiftCard: Boolean = false,
      cart: CartModel? = null,
      isFromMOCD: Boolean = false
    ): NavDirections = ActionCompleteOrderFragmentToPaymentFragment(isFromGiftCard, cart,
        isFromMOCD)

    public fun actionGlobalNoInternetFragment(): NavDirections =
      NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * The defaults here are empty strings, not null, and are passed on to NavGraphDirections as
     * they are.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
      NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * Only webViewData may be left out; requiredWebView must always be supplied.
     */
    public fun
        actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
      NavGraphDirections.actionGlobalOffersFragment()

    /**
     * Unlike actionGlobalHomeFragment, a uid must be supplied; the other three parameters use the
     * same defaults.
     */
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
     * fromFragment has no default and must be passed, even if null. isBackArrow defaults to true.
     */
    public fun
        actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
      NavGraphDirections.actionGlobalNotificationFragment()
  }
}
