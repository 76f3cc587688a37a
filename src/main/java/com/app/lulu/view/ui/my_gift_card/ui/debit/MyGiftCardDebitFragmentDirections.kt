/*
 * Gives this fragment its own entry point to app-wide navigation actions. A private constructor
 * means only the companion functions are used. Each function passes its arguments unchanged to the
 * NavGraphDirections action of the same name and returns the resulting NavDirections.
 */
package com.app.lulu.view.ui.my_gift_card.ui.debit

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

class MyGiftCardDebitFragmentDirections private constructor() {
    companion object {

        fun actionGlobalNoInternetFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNoInternetFragment()
        }

        /**
         * Navigates to home screen.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections {
            // The empty-string and false defaults apply only when the caller leaves the arguments
            // out; an explicit null is passed through as it is.
            return NavGraphDirections.actionGlobalHomeFragment(
                trackingURL,
                campaignID,
                isFromNotification
            )
        }

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections {
            return NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)
        }

        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ): NavDirections {
            // webViewData defaults to null, so callers that have no extra payload only need to
            // give requiredWebView.
            return NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)
        }

        fun actionGlobalOffersFragment(): NavDirections {
            return NavGraphDirections.actionGlobalOffersFragment()
        }

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections {
            // uid is the only required argument, and the tracking arguments use the same defaults
            // as actionGlobalHomeFragment.
            return NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification
            )
        }

        fun actionGlobalRedirectionFragment(): NavDirections {
            return NavGraphDirections.actionGlobalRedirectionFragment()
        }

        fun actionGlobalEgyptRedirectionFragment(): NavDirections {
            return NavGraphDirections.actionGlobalEgyptRedirectionFragment()
        }

        /**
         * Opens delivery mode screen
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true): NavDirections {
            // isBackArrow defaults to true, while fromFragment has no default and may be null.
            return NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)
        }

        /**
         * Opens notifications
         */
        fun actionGlobalNotificationFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNotificationFragment()
        }
    }
}
