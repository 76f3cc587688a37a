/*
 * Builds the NavDirections objects that a navigation controller uses to leave the welcome screen.
 * Each object pairs an action id from R.id with the arguments that action carries, packed in a
 * Bundle. Four private data classes hold the arguments for the local actions and write them into a
 * Bundle whenever `arguments` is read. The remaining companion factories forward to
 * AccountGraphDirections for the global actions. Argument keys are plain strings, and the
 * destination must read them under exactly the same names.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.AccountGraphDirections
import com.app.lulu.R

/**
 * The private constructor means no instance is ever made, so callers use only the companion
 * factories.
 */
class WelcomeFragmentDirections private constructor() {

    /**
     * A null email, phone or fromFragment is still written, as a null string entry under its key,
     * so the key is present in the Bundle either way.
     */
    private data class ActionSignInFragmentToSignUpOneFragment(val email: String?, val phone: String?,val fromFragment:String? = null) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_signUpOneFragment

        /**
         * The getter builds a new Bundle on every read, so editing a returned Bundle has no effect
         * on later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putString("phone", phone)
                putString("fromFragment",fromFragment)
            }
    }

    private data class ActionWelcomeFragmentToForgotPasswordFragment(val email: String) : NavDirections {
        override val actionId: Int = R.id.action_welcomeFragment_to_forgotPasswordFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
            }
    }

    /**
     * The four Boolean flags default to false. A caller that supplies only the required values
     * therefore sends false for each flag, and every key is still written.
     */
    private data class ActionWelcomeFragmentToOTPFragment(
        val mobileNumber: String,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val password: String?,
        val selectedCountryNameCode: String,
        val isNewUser: Boolean = false,
        val optinEmail: Boolean = false,
        val optinSms: Boolean = false,
        val optinHappiness: Boolean = false,
        val fromFragment: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_welcomeFragment_to_OTPFragment

        /**
         * All eleven keys are written on every read, including those whose values are null. The
         * order of the put calls has no effect.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("mobileNumber", mobileNumber)
                putBoolean("isNewUser", isNewUser)
                putString("firstName", firstName)
                putString("lastName", lastName)
                putString("email", email)
                putString("password", password)
                putBoolean("optinEmail", optinEmail)
                putBoolean("optinSms", optinSms)
                putBoolean("optinHappiness", optinHappiness)
                putString("fromFragment", fromFragment)
                putString("selectedCountryNameCode", selectedCountryNameCode)
            }
    }

    /**
     * Unlike the sign-up action, email here is non-null, and only fromFragment may be absent.
     */
    private data class ActionWelcomeFragmentToSignInFragment(
        val email: String,
        val fromFragment: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_welcomeFragment_to_signInFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putString("fromFragment", fromFragment)
            }
    }

    /**
     * Each factory returns the NavDirections interface rather than the private class, so callers
     * see only actionId and arguments.
     */
    companion object {
        fun actionSignInFragmentToSignUpOneFragment(
            email: String?,
            phone: String?,
            fromFragment: String? = null
        ): NavDirections = ActionSignInFragmentToSignUpOneFragment(email, phone, fromFragment)

        fun actionWelcomeFragmentToSignInFragment(
            email: String,
            fromFragment: String? = null
        ): NavDirections = ActionWelcomeFragmentToSignInFragment(email, fromFragment)

        /**
         * The arguments are passed to the constructor by position. Swapping two adjacent Booleans
         * or Strings would still compile but would send values under the wrong keys.
         */
        fun actionWelcomeFragmentToOTPFragment(
            mobileNumber: String,
            firstName: String?,
            lastName: String?,
            email: String?,
            password: String?,
            selectedCountryNameCode: String,
            isNewUser: Boolean = false,
            optinEmail: Boolean = false,
            optinSms: Boolean = false,
            optinHappiness: Boolean = false,
            fromFragment: String? = null
        ): NavDirections = ActionWelcomeFragmentToOTPFragment(
            mobileNumber,
            firstName,
            lastName, email, password, selectedCountryNameCode, isNewUser, optinEmail, optinSms,optinHappiness, fromFragment
        )

        fun actionWelcomeFragmentToForgotPasswordFragment(
            email: String
        ): NavDirections = ActionWelcomeFragmentToForgotPasswordFragment(email)

        /**
         * isBackArrow defaults to true here, and both values are forwarded unchanged to the
         * graph-level action.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections =
            AccountGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNoInternetFragment(): NavDirections = AccountGraphDirections.actionGlobalNoInternetFragment()

        /**
         * trackingURL and campaignID default to an empty string, not null. A caller that omits
         * them forwards "" for both, and isFromNotification defaults to false.
         */
        fun actionGlobalHomeFragment(trackingURL: String? ="",campaignID :String?="",isFromNotification:Boolean=false): NavDirections = AccountGraphDirections.actionGlobalHomeFragment(trackingURL,campaignID,isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            AccountGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ): NavDirections = AccountGraphDirections.actionGlobalAccountWebViewFragment(
            requiredWebView, webViewData
        )
        fun actionGlobalOffersFragment(): NavDirections = AccountGraphDirections.actionGlobalOffersFragment()
        /**
         * uid is required, while the tracking values default the same way as in
         * actionGlobalHomeFragment.
         */
        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL: String? = "",campaignID :String?="",isFromNotification:Boolean=false): NavDirections = AccountGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections =
            AccountGraphDirections.actionGlobalRedirectionFragment()
        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            AccountGraphDirections.actionGlobalEgyptRedirectionFragment()

        fun actionGlobalNotificationFragment(): NavDirections =
            AccountGraphDirections.actionGlobalNotificationFragment()
    }
}
