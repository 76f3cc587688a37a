/*
 * Builds the navigation actions available from the vouchers screen as NavDirections objects, which
 * the navigation controller consumes through their action id and argument bundle. One action is
 * defined locally and leads to the product list. The others pass straight through to the matching
 * global actions in NavGraphDirections with the same arguments. The private constructor means the
 * class is never instantiated, so callers use only the companion factories.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

class YourVouchersFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same arguments compare equal; its defaults match
     * those of the factory below.
     */
    private data class ActionYourVoucherToProductListFragment(
        val query: String,
        val keyword: String,
        val type: String = "grocery",
        val isFromSearch: Boolean = false,
        val trackingURL: String? = "",
        val campaignID: String? = "",
        val isFromNotification: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_your_voucher_to_productListFragment

        /**
         * A new Bundle is built on every access, and its keys must match the argument names
         * declared for the destination. Null trackingURL or campaignID values are stored as null
         * strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("query", this.query)
                result.putString("keyword", this.keyword)
                result.putString("type", this.type)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("trackingURL", this.trackingURL)
                result.putString("campaignID", this.campaignID)
                result.putBoolean("isFromNotification", this.isFromNotification)
                return result
            }
    }

    companion object {
        /**
         * With only query and keyword given, the type is "grocery", the flags are false and the
         * tracking fields are empty strings.
         */
        fun actionYourVoucherToProductListFragment(
            query: String,
            keyword: String,
            type: String = "grocery",
            isFromSearch: Boolean = false,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            ActionYourVoucherToProductListFragment(
                query,
                keyword,
                type,
                isFromSearch,
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalNoInternetFragment(): NavDirections =
            NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * Passes the tracking fields unchanged to the global home action.
         */
        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(
                trackingURL,
                campaignID,
                isFromNotification
            )

        /**
         * deliverySlot is required and is passed through as given.
         */
        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null, unlike the tracking fields, which default to empty
         * strings.
         */
        fun actionGlobalAccountWebViewFragment(
            requiredWebView: String,
            webViewData: String? = null
        ): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections =
            NavGraphDirections.actionGlobalOffersFragment()

        /**
         * uid is required; the tracking values are forwarded as in the home action.
         */
        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalOffersDynamicFragment(
                uid,
                trackingURL,
                campaignID,
                isFromNotification
            )

        fun actionGlobalRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * fromFragment may be null, and isBackArrow defaults to true.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true
        ): NavDirections =
            NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphDirections.actionGlobalNotificationFragment()
    }
}
