/*
 * Supplies navigation directions for the store-finder screen by passing each call straight through
 * to the matching global action in NavGraphDirections. The class has a private constructor and all
 * of its methods sit in the companion object, so callers use them statically, for example
 * EgyptFindStoreFragmentDirections.actionGlobalOffersFragment(). Each result is a NavDirections
 * value that can be handed to a navigation call. Only the argument defaults are added here.
 */
package com.app.lulu.view.ui.account.location.egypt

import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, and only the companion members
 * are used.
 */
class EgyptFindStoreFragmentDirections private constructor() {
    companion object {
        @NonNull
        fun actionGlobalNoInternetFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNoInternetFragment()
        }

        /**
         * Omitted tracking arguments default to empty strings, not null. For example,
         * actionGlobalHomeFragment() forwards ("", "", false).
         */
        @NonNull
        fun actionGlobalHomeFragment(
                trackingURL: String? = "",
                campaignID: String? = "",
                isFromNotification: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)
        }

        @NonNull
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections {
            return NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)
        }

        /**
         * webViewData defaults to null, while requiredWebView must always be given.
         */
        @NonNull
        fun actionGlobalAccountWebViewFragment(
                requiredWebView: String,
                webViewData: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)
        }

        @NonNull
        fun actionGlobalOffersFragment(): NavDirections {
            return NavGraphDirections.actionGlobalOffersFragment()
        }

        /**
         * uid is required and non-null, while the other three arguments use the same defaults as
         * the home action.
         */
        @NonNull
        fun actionGlobalOffersDynamicFragment(
                @NonNull
                uid: String,
                trackingURL: String? = "",
                campaignID: String? = "",
                isFromNotification: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)
        }

        @NonNull
        fun actionGlobalRedirectionFragment(): NavDirections {
            return NavGraphDirections.actionGlobalRedirectionFragment()
        }

        @NonNull
        fun actionGlobalEgyptRedirectionFragment(): NavDirections {
            return NavGraphDirections.actionGlobalEgyptRedirectionFragment()
        }

        /**
         * fromFragment has no default, so callers must pass it even when the value is null.
         * isBackArrow is true unless it is overridden.
         */
        @NonNull
        fun actionGlobalDeliveryModeFragment(
                fromFragment: String?,
                isBackArrow: Boolean = true
        ): NavDirections {
            return NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)
        }

        @NonNull
        fun actionGlobalNotificationFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNotificationFragment()
        }
    }
}
