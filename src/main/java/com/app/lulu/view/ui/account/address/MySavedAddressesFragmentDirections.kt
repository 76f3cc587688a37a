/*
 * Produces NavDirections for leaving the saved-addresses screen. One local action goes to the
 * add-new-address destination and packs its four values into a Bundle. The other actions are
 * global and only forward to NavGraphDirections with the same parameters and defaults. Callers get
 * a NavDirections from the companion object and hand it to navigation, which then reads actionId
 * and arguments from it.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

class MySavedAddressesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same four values are equal. Being private, it can
   * only be created through the companion factory below.
   */
  private data class ActionMySavedAddressesFragmentToAddNewAddressFragment(
    public val addressId: String?,
    public val address: AddressListApi.Addresse?,
    public val fromFragment: String,
    public val requiredAddress: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mySavedAddressesFragment_to_addNewAddressFragment

    /**
     * The casts below are guarded at runtime by the isAssignableFrom checks, so the warning that
     * they can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle do
        // not affect later reads.
        val result = Bundle()
        result.putString("addressId", this.addressId)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A null address is still written under the "address" key.
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          // Because this throw sits inside the getter, it fires on each read of arguments, not
          // when the action is created.
          throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("fromFragment", this.fromFragment)
        result.putString("requiredAddress", this.requiredAddress)
        return result
      }
  }

  public companion object {
    public fun actionMySavedAddressesFragmentToAddNewAddressFragment(
      addressId: String?,
      address: AddressListApi.Addresse?,
      fromFragment: String,
      requiredAddress: String?
    ): NavDirections = ActionMySavedAddressesFragmentToAddNewAddressFragment(addressId, address,
        fromFragment, requiredAddress)

    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * Omitted tracking values default to empty strings, not null.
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
     * webViewData defaults to null, unlike the empty-string defaults elsewhere.
     */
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
     * isBackArrow is true unless the caller turns it off.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
