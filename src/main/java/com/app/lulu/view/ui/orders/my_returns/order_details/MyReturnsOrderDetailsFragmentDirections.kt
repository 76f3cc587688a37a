/*
 * Builds the NavDirections used to leave the returns order details screen. One private action
 * leads to the product details screen and packs its arguments into a Bundle. The other factories
 * pass through to NavGraphDirections for the shared global destinations. Because the constructor
 * is private, all use goes through the companion's factory functions.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
This Class is used to pass arguments b/w fragments while using Navigation Component
 **/
class MyReturnsOrderDetailsFragmentDirections private constructor() {
    /**
     * trackingURL and campaignID default to an empty string rather than null, and the three flags
     * default to false; an explicit null is still allowed.
     */
    private data class ActionMyReturnsOrderDetailsFragmentToDetailsFragment(
            val productId: String,
            val offerCode: String,
      val trackingURL: String? = "",
            val campaignID: String? = "",
            val isFromNotification: Boolean = false,
            val isFromSearch: Boolean = false,
            val isFromGroceryBasket: Boolean = false
                                                                           ) : NavDirections {
        override val actionId: Int = R.id.action_myReturnsOrderDetailsFragment_to_detailsFragment

        /**
         * A new Bundle is built on each read, and all seven keys are always written, defaults
         * included.
         */
        override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putString("offerCode", this.offerCode)
            // If null is passed, it is stored under the key, so the key stays present while its
            // value is null.
            result.putString("trackingURL", this.trackingURL)
            result.putString("campaignID", this.campaignID)
            result.putBoolean("isFromNotification", this.isFromNotification)
            result.putBoolean("isFromSearch", this.isFromSearch)
            result.putBoolean("isFromGroceryBasket", this.isFromGroceryBasket)
            return result
        }
    }

    companion object {
        /**
         * Hides the private action class behind the NavDirections type. For example, passing only
         * "123" and "OFF" gives a bundle with trackingURL "", campaignID "" and all three flags
         * false.
         */
        fun actionMyReturnsOrderDetailsFragmentToDetailsFragment(
                productId: String,
                offerCode: String,
                trackingURL: String? = "",
                campaignID: String? = "",
                isFromNotification: Boolean = false,
                isFromSearch: Boolean = false,
                isFromGroceryBasket: Boolean = false
        ): NavDirections = ActionMyReturnsOrderDetailsFragmentToDetailsFragment(
        productId,
        offerCode, trackingURL, campaignID, isFromNotification, isFromSearch, isFromGroceryBasket)

        /**
         * Each global helper forwards its arguments unchanged to NavGraphDirections, so this
         * screen can reach the shared destinations through its own directions class.
         */
        fun actionGlobalNoInternetFragment(): NavDirections =
                NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * These defaults match the product details action: empty strings and false.
         */
        fun actionGlobalHomeFragment(
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ) : NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
                NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null, unlike the tracking fields, which default to an empty
         * string.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
                NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
                        webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
                NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
        uid: String,
        trackingURL: String? = "",
        campaignID: String? = "",
        isFromNotification: Boolean = false
    ) : NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
                NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment is nullable but has no default, so callers must pass it, even if only as
         * null; isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
                NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
                        isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphDirections.actionGlobalNotificationFragment()
    }
}
