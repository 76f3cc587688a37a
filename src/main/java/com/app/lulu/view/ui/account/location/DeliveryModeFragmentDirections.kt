/*
 * Builds the NavDirections objects for each navigation action that leaves the delivery mode
 * screen. Each factory in the companion returns one of three things: an ActionOnlyNavDirections, a
 * private data class that pairs a fixed action id with a Bundle of arguments, or the result of a
 * NavGraphDirections call for graph-wide actions. A caller hands the result to a NavController,
 * which uses actionId to pick the destination and arguments to fill it. The Bundle keys written
 * here must match the argument names each destination reads back, and the private constructor
 * makes the companion the only way in.
 */
package com.app.lulu.view.ui.account.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

class DeliveryModeFragmentDirections private constructor() {
  /**
   * Holds the arguments for opening the add-new-address screen. Only fromFragment must be
   * non-null; the other three may be null.
   */
  private data class ActionDeliveryModeFragmentToAddNewAddressFragment(
    public val addressId: String?,
    public val address: AddressListApi.Addresse?,
    public val fromFragment: String,
    public val requiredAddress: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryModeFragment_to_addNewAddressFragment

    /**
     * Builds a new Bundle on every read, so changes to a returned Bundle never reach this object.
     * A null addressId or requiredAddress is stored as a null value under its key, not left out.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("addressId", this.addressId)
      // The branch is chosen at runtime by checking whether the Addresse class implements
      // Parcelable, and otherwise Serializable. The cast then matches the put method, and a null
      // address passes through either nullable cast. If the class implements neither, every read
      // of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("fromFragment", this.fromFragment)
      result.putString("requiredAddress", this.requiredAddress)
      return result
    }
  }

  /**
   * Passes the whole saved address list to the bottom sheet as one argument.
   */
  private data class ActionDeliveryModeFragmentToSavedAddressSheetFragment(
    public val addressList: Array<AddressListApi.Addresse>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryModeFragment_to_savedAddressSheetFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as a Parcelable array under addressList, so the sheet must read it back with that
      // key and type.
      result.putParcelableArray("addressList", this.addressList)
      return result
    }
  }

  /**
   * Only requiredAddress must be supplied. selectedAddressId and fromFragment default to null and
   * are still written to the Bundle as null entries.
   */
  private data class ActionDeliveryModeFragmentToSelectAddressFragment(
    public val requiredAddress: String?,
    public val selectedAddressId: String? = null,
    public val fromFragment: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_deliveryModeFragment_to_selectAddressFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requiredAddress", this.requiredAddress)
      result.putString("selectedAddressId", this.selectedAddressId)
      result.putString("fromFragment", this.fromFragment)
      return result
    }
  }

  /**
   * The factories here are the public API, and the data classes above stay private, so callers
   * only ever see NavDirections.
   */
  public companion object {
    /**
     * Uses ActionOnlyNavDirections because this action takes no arguments, so its Bundle stays
     * empty.
     */
    public fun actionDeliveryModeFragmentToSelectCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryModeFragment_to_selectCountryFragment)

    public fun actionDeliveryModeFragmentToAddNewAddressFragment(
      addressId: String?,
      address: AddressListApi.Addresse?,
      fromFragment: String,
      requiredAddress: String?,
    ): NavDirections = ActionDeliveryModeFragmentToAddNewAddressFragment(addressId, address,
        fromFragment, requiredAddress)

    public fun actionDeliveryModeFragmentToSelectAddressFragment(
      requiredAddress: String?,
      selectedAddressId: String? = null,
      fromFragment: String? = null,
    ): NavDirections = ActionDeliveryModeFragmentToSelectAddressFragment(requiredAddress,
        selectedAddressId, fromFragment)

    public fun actionDeliveryModeFragmentToSavedAddressSheetFragment(addressList:
        Array<AddressListApi.Addresse>): NavDirections =
        ActionDeliveryModeFragmentToSavedAddressSheetFragment(addressList)

    /**
     * Each actionGlobal factory forwards its parameters unchanged to NavGraphDirections, so this
     * screen can reach graph-wide destinations through the same class.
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
     * isBackArrow defaults to true when omitted. fromFragment has no default and must be passed,
     * even if the value is null.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
