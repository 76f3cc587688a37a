/*
 * Produces the NavDirections values that move the user away from the edit-profile screen. Local
 * actions that carry no data wrap a resource id in ActionOnlyNavDirections. The two local actions
 * that carry data use private data classes that pack their fields into a Bundle. Every global
 * action forwards its parameters to NavGraphDirections. The Navigation library reads actionId and
 * arguments from the returned value, so callers only choose a factory and pass its result on.
 */
package com.app.lulu.view.ui.account.editprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor leaves the companion factories as the only entry point; the class itself
 * is never instantiated.
 */
class EditProfileFragmentDirections private constructor() {

    companion object {
        fun actionEditProfileFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePasswordFragment)

        /**
         * All four arguments are required, because the OTP screen reads them back through
         * EditProfileOTPFragmentArgs.fromBundle, which throws if any of them is absent.
         */
        fun actionEditProfileFragmentToEditProfileOTPFragment(
            phoneNumber: String,
            formattedPhoneNumber: String,
            selectedCountryNameCode: String,
            isForVerification: Boolean,
        ): NavDirections =
            ActionEditProfileFragmentToEditProfileOTPFragment(
                phoneNumber = phoneNumber,
                formattedPhoneNumber = formattedPhoneNumber,
                selectedCountryNameCode = selectedCountryNameCode,
                isForVerification = isForVerification,
            )

        /**
         * Wraps the four values unchanged in a private data class, so the Bundle is built only
         * when arguments is read.
         */
        fun actionEditProfileFragmentToDeleteAccountFragment(
            email: String,
            phoneNumber: String,
            formattedPhoneNumber: String,
            selectedCountryNameCode: String,
        ): NavDirections =
            ActionEditProfileFragmentToDeleteAccountFragment(
                email = email,
                phoneNumber = phoneNumber,
                formattedPhoneNumber = formattedPhoneNumber,
                selectedCountryNameCode = selectedCountryNameCode,
            )

        fun actionEditProfileFragmentToCommunicationPreferencesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfileFragment_to_communicationPreferencesFragment)

        fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * When a caller omits trackingURL, campaignID or isFromNotification, the defaults declared
         * here apply rather than those of NavGraphDirections, since the call below always passes
         * all three explicitly.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String = "",
            campaignID: String = "",
            isFromNotification: Boolean = false,
        ): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(
                trackingURL = trackingURL,
                campaignID = campaignID,
                isFromNotification = isFromNotification,
            )

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot = deliverySlot)

        /**
         * webViewData may be null and is forwarded as is, while requiredWebView has no default and
         * must be supplied.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null,
        ): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(
                requiredWebView = requiredWebView,
                webViewData = webViewData,
            )

        fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String = "",
            campaignID: String = "",
            isFromNotification: Boolean = false,
        ): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid = uid,
                trackingURL = trackingURL,
                campaignID = campaignID,
                isFromNotification = isFromNotification,
            )

        fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * isBackArrow defaults to true here, so a caller must pass false explicitly to change it.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String,
            isBackArrow: Boolean = true,
        ): NavDirections =
            NavGraphDirections.actionGlobalDeliveryModeFragment(
                fromFragment = fromFragment,
                isBackArrow = isBackArrow,
            )

        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }

    /**
     * As a data class, two instances holding the same four values are equal and share a hash code.
     */
    private data class ActionEditProfileFragmentToEditProfileOTPFragment(
        val phoneNumber: String,
        val formattedPhoneNumber: String,
        val selectedCountryNameCode: String,
        val isForVerification: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_editProfileFragment_to_editProfileOTPFragment

        /**
         * Builds a new Bundle on every read. The keys must stay identical to those
         * EditProfileOTPFragmentArgs looks up; for example, renaming "phoneNumber" here would make
         * fromBundle throw on the missing key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
                result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
                // Stored with putBoolean so the receiving side can read it back with getBoolean as
                // a primitive.
                result.putBoolean("isForVerification", this.isForVerification)
                return result
            }
    }

    private data class ActionEditProfileFragmentToDeleteAccountFragment(
        val email: String,
        val phoneNumber: String,
        val formattedPhoneNumber: String,
        val selectedCountryNameCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_editProfileFragment_to_deleteAccountFragment

        /**
         * As with the OTP action, a fresh Bundle is built on each read; this one carries email but
         * no verification flag.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
                result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
                return result
            }
    }
}
