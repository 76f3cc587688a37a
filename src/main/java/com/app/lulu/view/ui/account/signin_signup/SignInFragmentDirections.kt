/*
 * Lists the navigation actions reachable from the sign-in screen, each returning a NavDirections
 * that a NavController can follow. Only the forgot-password action is built here, as a private
 * data class pairing a resource action ID with a Bundle that holds the email. Every other method
 * passes its arguments unchanged to the same-named method on AccountGraphDirections, which
 * supplies the IDs and bundles. The private constructor leaves the companion object as the only
 * way in.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections
import com.app.lulu.R

class SignInFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same email compare equal; the arguments getter
     * builds a new Bundle on every read, so each caller gets its own copy.
     */
    private data class ActionSignInFragmentToForgotPasswordFragment(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_forgotPasswordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the private class hidden from callers.
         */
        fun actionSignInFragmentToForgotPasswordFragment(email: String): NavDirections =
            ActionSignInFragmentToForgotPasswordFragment(email)

        /**
         * isBackArrow is forwarded as true when the caller omits it.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
                NavDirections = AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
            isBackArrow)

       fun actionGlobalNoInternetFragment():
                NavDirections = AccountGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Omitted tracking and campaign values are forwarded as empty strings, not null, and
         * isFromNotification as false.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false):
                NavDirections = AccountGraphDirections.actionGlobalHomeFragment(trackingURL,
            campaignID, isFromNotification)


        fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
                NavDirections = AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData is optional and is forwarded as null when omitted.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
                NavDirections = AccountGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
            webViewData)

        fun actionGlobalOffersFragment(): NavDirections
                = AccountGraphDirections.actionGlobalOffersFragment()

        /**
         * uid is required; the other three parameters take the same defaults as
         * actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false):
                NavDirections = AccountGraphDirections.actionGlobalOffersDynamicFragment(uid,
            trackingURL, campaignID, isFromNotification)

         fun actionGlobalRedirectionFragment():
                NavDirections = AccountGraphDirections.actionGlobalRedirectionFragment()


        fun actionGlobalEgyptRedirectionFragment():
                NavDirections = AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

        fun actionGlobalNotificationFragment():
                NavDirections = AccountGraphDirections.actionGlobalNotificationFragment()

    }
}
