/*
 * Builds the navigation actions that leave the loyalty get-help screen. One local action goes to
 * the general screen and carries a GetHelp argument. The other methods return the app-wide global
 * actions from NavGraphDirections, with the same parameters and defaults. The private constructor
 * and companion-only members mean callers use the class only through its static-style factory
 * methods.
 */
package com.app.lulu.view.ui.happiness_new.get_help

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.loyalty.GetHelp
import java.io.Serializable

class LoyaltyGetHelpFragmentDirections private constructor() {
    /**
     * The class is private, so actionGetHelpToGeneral is the only way to create it, and callers
     * see it only as NavDirections.
     */
    private data class ActionGetHelpToGeneral(
        val getHelp: GetHelp
    ) : NavDirections {
        override val actionId: Int = R.id.action_get_help_to_general

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If GetHelp is neither Parcelable nor Serializable, the exception is thrown when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(GetHelp::class.java)) {
                    result.putParcelable("getHelp", this.getHelp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GetHelp::class.java)) {
                    result.putSerializable("getHelp", this.getHelp as Serializable)
                } else {
                    throw UnsupportedOperationException(GetHelp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionGetHelpToGeneral(getHelp: GetHelp): NavDirections =
                ActionGetHelpToGeneral(getHelp)

        fun actionGlobalNoInternetFragment() = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * The tracking URL and campaign ID default to empty strings and the notification flag
         * defaults to false; all three are passed through unchanged.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ) = NavGraphDirections.actionGlobalHomeFragment(trackingURL,
            campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String) =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * requiredWebView has no default, while webViewData defaults to null.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ) = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
            webViewData)

        fun actionGlobalOffersFragment() = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ) = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
            campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment() =
            NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment() =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment is nullable and has no default, while isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?,
                isBackArrow: Boolean = true) =
                NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment() =
                NavGraphDirections.actionGlobalNotificationFragment()
    }
}
