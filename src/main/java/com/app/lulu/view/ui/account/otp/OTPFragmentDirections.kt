/*
 * Builds the NavDirections used to leave the OTP screen. One action is specific to this screen and
 * carries the code, mobile number, origin and a list of emails to the email-selection screen. The
 * other actions apply across the graph and are forwarded unchanged to AccountGraphDirections.
 * Callers go through the companion functions, because the class cannot be constructed and the
 * action type is private. Each returned object reports its action id and packs its values into a
 * Bundle whenever its arguments are read.
 */
package com.app.lulu.view.ui.account.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections
import com.app.lulu.R

class OTPFragmentDirections private constructor() {
    private data class ActionOTPFragmentToEmailSelectionFragment(
        val otp: String,
        val mobileNumber: String,
        val fromFragment: String?,
        val emailList: Array<String>
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_OTPFragment_to_emailSelectionFragment

        /**
         * A new Bundle is built on every access, so edits to a returned Bundle never reach the
         * action. fromFragment is written even when it is null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("otp", this.otp)
                result.putString("mobileNumber", this.mobileNumber)
                result.putString("fromFragment", this.fromFragment)
                result.putStringArray("emailList", this.emailList)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionOTPFragmentToEmailSelectionFragment

            if (otp != other.otp) return false
            if (mobileNumber != other.mobileNumber) return false
            if (fromFragment != other.fromFragment) return false
            // Arrays are compared by reference here
            if (emailList != other.emailList) return false

            return true
        }

        /**
         * Combines the four fields using a multiplier of 31. For field hashes a, b, c and d, the
         * result is 31*(31*(31*a + b) + c) + d. A null fromFragment counts as 0, and emailList is
         * hashed by its elements.
         */
        override fun hashCode(): Int {
            var result = otp.hashCode()
            result = 31 * result + mobileNumber.hashCode()
            result = 31 * result + (fromFragment?.hashCode() ?: 0)
            result = 31 * result + emailList.contentHashCode()
            return result
        }
    }

    companion object {
        /**
         * This is the only way to create the private action type, and the declared return type
         * exposes it only as NavDirections.
         */
        fun actionOTPFragmentToEmailSelectionFragment(
            otp: String,
            mobileNumber: String,
            fromFragment: String?,
            emailList: Array<String>
        ): NavDirections =
            ActionOTPFragmentToEmailSelectionFragment(otp, mobileNumber, fromFragment, emailList)

        /**
         * isBackArrow defaults to true when the caller leaves it out.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true
        ): NavDirections =
            AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNoInternetFragment(): NavDirections =
            AccountGraphDirections.actionGlobalNoInternetFragment()

        /**
         * trackingURL and campaignID default to empty strings rather than null, and
         * isFromNotification defaults to false. All three are forwarded as given.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "", campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = AccountGraphDirections.actionGlobalHomeFragment(
            trackingURL,
            campaignID, isFromNotification
        )

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ):
                NavDirections =
            AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
            AccountGraphDirections.actionGlobalOffersFragment()

        /**
         * Uses the same defaults as actionGlobalHomeFragment, with uid required in addition.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ):
                NavDirections = AccountGraphDirections.actionGlobalOffersDynamicFragment(
            uid,
            trackingURL, campaignID, isFromNotification
        )

        fun actionGlobalRedirectionFragment(): NavDirections =
            AccountGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

        fun actionGlobalNotificationFragment(): NavDirections =
            AccountGraphDirections.actionGlobalNotificationFragment()
    }
}
