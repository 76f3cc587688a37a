/*
 * Builds navigation actions for the address-selection screen. It has one local action to the
 * add-new-address screen and forwards the graph's global actions to NavGraphDirections. The local
 * action is a private data class whose arguments Bundle is rebuilt on every read. It stores the
 * address id, the address object, the source fragment and the required address under keys matching
 * its property names. The public factory returns it only as NavDirections, so callers cannot reach
 * its fields.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

class SelectAddressFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare equal.
     */
    private data class ActionSelectAddressFragmentToAddNewAddressFragment(
        val addressId: String?,
        val address: AddressListApi.Addresse?,
        val fromFragment: String,
        val requiredAddress: String?
    ) : NavDirections {
        /**
         * This action id must exist in the navigation graph for navigate to succeed.
         */
        override val actionId: Int = R.id.action_selectAddressFragment_to_addNewAddressFragment

        /**
         * Each access creates a fresh Bundle; nothing is cached between reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("addressId", this.addressId)
                // The storage type is chosen at runtime. Addresse is already passed to
                // putParcelableArray in the sheet's args, so it is Parcelable and this branch is
                // taken. A null address is stored as null under "address".
                if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
                    result.putParcelable("address",
                        this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)
                ) {
                    // This fallback is reached only when Addresse is Serializable but not
                    // Parcelable.
                    result.putSerializable("address", this.address as Serializable?)
                } else {
                    // Thrown only if Addresse implements neither interface.
                    throw
                    UnsupportedOperationException(AddressListApi.Addresse::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the other three arguments, fromFragment is non-null here, so this key
                // always holds a string.
                result.putString("fromFragment", this.fromFragment)
                result.putString("requiredAddress", this.requiredAddress)
                return result
            }
    }

    companion object {
        /**
         * Every parameter must be passed; none has a default, including the nullable ones.
         */
        fun actionSelectAddressFragmentToAddNewAddressFragment(
            addressId: String?,
            address: AddressListApi.Addresse?,
            fromFragment: String,
            requiredAddress: String?,
        ): NavDirections =
            ActionSelectAddressFragmentToAddNewAddressFragment(addressId, address, fromFragment, requiredAddress)

        /**
         * From here on, each function only delegates to NavGraphDirections, the same way as in the
         * saved-address sheet's directions.
         */
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections
            .actionGlobalNoInternetFragment()

        /**
         * Empty-string defaults for the tracking and campaign values, and false for
         * isFromNotification.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections
            .actionGlobalHomeFragment(
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
            null): NavDirections = NavGraphDirections
            .actionGlobalAccountWebViewFragment(
                requiredWebView,
                webViewData
            )

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections
            .actionGlobalOffersFragment()

        /**
         * uid is the only required argument here; the others default as in
         * actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections
            .actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections
            .actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections
            .actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment must be given, even as null, while isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
                NavDirections = NavGraphDirections
            .actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections
            .actionGlobalNotificationFragment()
    }
}
