/*
 * Builds the navigation actions that leave the add/edit address screen. Each companion factory
 * returns a NavDirections whose actionId names a graph action and whose arguments Bundle carries
 * the passed values under fixed string keys. Global actions are handed on to NavGraphDirections.
 * The two screen-specific actions are private data classes reachable only through the companion,
 * so callers see only NavDirections. Keys must match the argument names the destination screens
 * read.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import java.io.Serializable

/**
 * The private constructor prevents instances, so every action is obtained through the companion
 * object.
 */
class AddOrEditAddressFragmentDirections private constructor() {
  /**
   * Action to the select-address screen. Its two optional values default to null, and putString
   * still writes each key with a null value, so the receiver finds the key present but empty.
   */
  private data class ActionAddNewAddressFragmentToSelectAddressFragment(
    public val requiredAddress: String?,
    public val selectedAddressId: String? = null,
    public val fromFragment: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addNewAddressFragment_to_selectAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A fresh Bundle is built on every read of arguments, so each read gets an independent copy
      // filled from the immutable constructor values.
      val result = Bundle()
      result.putString("requiredAddress", this.requiredAddress)
      result.putString("selectedAddressId", this.selectedAddressId)
      result.putString("fromFragment", this.fromFragment)
      return result
    }
  }

  /**
   * Action to the address OTP screen, carrying the address object, phone details and the update
   * flag together.
   */
  private data class ActionAddNewAddressFragmentToAddressOTPFragment(
    public val address: Addresse?,
    public val selectedCountryNameCode: String,
    public val phoneNumber: String,
    public val phoneNumberOptional: String,
    public val requiredAddress: String?,
    public val addressId: String?,
    public val formattedPhoneNumber: String,
    public val fromFragment: String?,
    public val isForUpdate: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addNewAddressFragment_to_addressOTPFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The Addresse type is checked at each read of arguments: Parcelable is tried before
      // Serializable, and if neither matches, the exception is thrown here, not when the action is
      // created. A null address passes through either cast and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(Addresse::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        throw UnsupportedOperationException(Addresse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("phoneNumberOptional", this.phoneNumberOptional)
      result.putString("requiredAddress", this.requiredAddress)
      result.putString("addressId", this.addressId)
      result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
      result.putString("fromFragment", this.fromFragment)
      // Stored as a primitive boolean, so the receiver reads false if the key were ever missing.
      result.putBoolean("isForUpdate", this.isForUpdate)
      return result
    }
  }

  public companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    /**
     * trackingURL and campaignID default to an empty string rather than null, and
     * isFromNotification defaults to false. All three are forwarded unchanged.
     */
    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections =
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

    /**
     * isBackArrow defaults to true when the caller omits it.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()

    /**
     * Only entry point to the private select-address class, which keeps the concrete type hidden.
     */
    public fun actionAddNewAddressFragmentToSelectAddressFragment(
      requiredAddress: String?,
      selectedAddressId: String? = null,
      fromFragment: String? = null
    ): NavDirections = ActionAddNewAddressFragmentToSelectAddressFragment(requiredAddress,
        selectedAddressId, fromFragment)

    /**
     * No parameter has a default, so all nine must be supplied. Address, requiredAddress,
     * addressId and fromFragment may be null, while the phone strings may not.
     */
    public fun actionAddNewAddressFragmentToAddressOTPFragment(
      address: Addresse?,
      selectedCountryNameCode: String,
      phoneNumber: String,
      phoneNumberOptional: String,
      requiredAddress: String?,
      addressId: String?,
      formattedPhoneNumber: String,
      fromFragment: String?,
      isForUpdate: Boolean
    ): NavDirections = ActionAddNewAddressFragmentToAddressOTPFragment(address, selectedCountryNameCode,
        phoneNumber, phoneNumberOptional, requiredAddress, addressId, formattedPhoneNumber,
        fromFragment, isForUpdate)
  }
}
