/*
 * Builds NavDirections objects for navigating away from the digital delivery screen. The one
 * action specific to this screen leads to the details screen. It is a private data class whose
 * action id is fixed and whose argument Bundle is built on demand. Callers reach it only through a
 * companion factory that returns it typed as NavDirections. The other factories forward to
 * NavGraphDirections, so they resolve to the graph-wide actions and the argument bundles built
 * there.
 */
package com.app.lulu.view.ui.cart.digital_delivery

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means the class cannot be created from outside; it serves only as a
 * holder for the companion factories.
 */
class DigitalDeliveryFragmentDirections private constructor() {
    /**
     * As a data class it compares all seven values in equals, so two directions built with the
     * same arguments are equal.
     */
    private data class ActionDigitalDeliveryFragmentToDetailsFragment(
        public val productId: String,
        public val offerCode: String,
        public val trackingURL: String? = "",
        public val campaignID: String? = "",
        public val isFromNotification: Boolean = false,
        public val isFromSearch: Boolean = false,
        public val isFromGroceryBasket: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_digitalDeliveryFragment_to_detailsFragment

        /**
         * A new Bundle is built on each read. A null trackingURL or campaignID is stored as null,
         * while the defaults store an empty string.
         */
        public override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                result.putString("offerCode", this.offerCode)
                result.putString("trackingURL", this.trackingURL)
                result.putString("campaignID", this.campaignID)
                result.putBoolean("isFromNotification", this.isFromNotification)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
                return result
            }
    }

    public companion object {
        /**
         * Only productId and offerCode are required. For example, calling it with "p1" and "o1"
         * gives a Bundle with trackingURL and campaignID set to "" and all three flags set to
         * false.
         */
        public fun actionDigitalDeliveryFragmentToDetailsFragment(
            productId: String,
            offerCode: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
            isFromSearch: Boolean = false,
            isFromGroceryBasket: Boolean = false,
        ): NavDirections = ActionDigitalDeliveryFragmentToDetailsFragment(
            productId,
            offerCode,
            trackingURL,
            campaignID,
            isFromNotification,
            isFromSearch,
            isFromGroceryBasket
        )

        /**
         * This and the factories below take their action ids and argument bundles from
         * NavGraphDirections.
         */
        public fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * The defaults repeated here match those of the details action: empty tracking strings and
         * isFromNotification false.
         */
        public fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(
            trackingURL,
            campaignID,
            isFromNotification
        )

        public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData may be omitted and is then passed on as null.
         */
        public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String?
                = null): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        public fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        public fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
        ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
                campaignID, isFromNotification)

        public fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment has no default and may be null, while isBackArrow defaults to true.
         */
        public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean =
                true): NavDirections =
            NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        public fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
