/*
 * Builds the navigation actions available from the banner bottom sheet as NavDirections objects,
 * each pairing a destination action id with a Bundle of arguments. Callers use only the companion
 * factories, which return the NavDirections interface and keep the concrete action classes
 * private. Three actions are local classes that write their fields into a Bundle under fixed keys.
 * The remaining factories pass straight through to NavGraphDirections, so that global destinations
 * can be reached through this same entry point.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The private constructor means instances are never created, so the companion object is the only
 * usable part of this class.
 */
class BannerBottomSheetFragmentDirections private constructor() {

    /**
     * Being a data class gives value equality, so two actions with the same arguments compare
     * equal. Fields set to null instead of their "" defaults go into the Bundle as null.
     */
    private data class ActionBannerBottomSheetToDetailsFragment(
        val productId: String,
        val offerCode: String,
        val trackingURL: String? = "",
        val campaignID: String? = "",
        val isFromNotification: Boolean = false,
        val isFromSearch: Boolean = false,
        val isFromGroceryBasket: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_banner_bottom_sheet_to_detailsFragment

        /**
         * The getter builds a fresh Bundle on every read. Its keys must match the argument names
         * the destination reads, so a renamed key silently leaves that argument unset there.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productId", this@ActionBannerBottomSheetToDetailsFragment.productId)
                putString("offerCode", this@ActionBannerBottomSheetToDetailsFragment.offerCode)
                putString("trackingURL", this@ActionBannerBottomSheetToDetailsFragment.trackingURL)
                putString("campaignID", this@ActionBannerBottomSheetToDetailsFragment.campaignID)
                putBoolean("isFromNotification", this@ActionBannerBottomSheetToDetailsFragment.isFromNotification)
                putBoolean("isFromSearch", this@ActionBannerBottomSheetToDetailsFragment.isFromSearch)
                putBoolean("isFromGroceryBasket", this@ActionBannerBottomSheetToDetailsFragment.isFromGroceryBasket)
            }
    }

    /**
     * Carries only the tracking URL; the gift card destination gets no product or campaign data
     * from here.
     */
    private data class ActionBannerBottomSheetToGiftCard(
        val trackingURL: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_banner_bottom_sheet_to_GiftCard

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("trackingURL", this@ActionBannerBottomSheetToGiftCard.trackingURL)
            }
    }

    /**
     * `type` falls back to "grocery" when the caller omits it, so a list opened from a banner is
     * treated as grocery unless told otherwise.
     */
    private data class ActionBannerBottomSheetToProductListFragment(val query: String, val keyword: String, val type: String = "grocery", val isFromSearch: Boolean = false, val trackingURL: String? = "", val campaignID: String? = "", val isFromNotification: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_banner_bottom_sheet_to_productListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("query", this@ActionBannerBottomSheetToProductListFragment.query)
                putString("keyword", this@ActionBannerBottomSheetToProductListFragment.keyword)
                putString("type", this@ActionBannerBottomSheetToProductListFragment.type)
                putBoolean("isFromSearch", this@ActionBannerBottomSheetToProductListFragment.isFromSearch)

                putString("trackingURL", this@ActionBannerBottomSheetToProductListFragment.trackingURL)
                putString("campaignID", this@ActionBannerBottomSheetToProductListFragment.campaignID)
                putBoolean("isFromNotification", this@ActionBannerBottomSheetToProductListFragment.isFromNotification)
            }
    }

    companion object {

        /**
         * Defaults here mirror the class defaults. For example, calling with only query and
         * keyword gives a Bundle with type "grocery", both flags false and empty trackingURL and
         * campaignID.
         */
        fun actionBannerBottomSheetToProductListFragment(query: String, keyword: String, type: String = "grocery", isFromSearch : Boolean = false, trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false): NavDirections {
            return ActionBannerBottomSheetToProductListFragment(query, keyword, type, isFromSearch, trackingURL, campaignID, isFromNotification)
        }

        /**
         * productId and offerCode are required; the three Boolean source flags default to false,
         * so the details screen sees a plain visit unless one is set.
         */
        fun actionBannerBottomSheetToDetailsFragment(
            productId: String,
            offerCode: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false,
            isFromSearch: Boolean = false,
            isFromGroceryBasket: Boolean = false
        ): NavDirections {
            return ActionBannerBottomSheetToDetailsFragment(
                productId,
                offerCode,
                trackingURL,
                campaignID,
                isFromNotification,
                isFromSearch,
                isFromGroceryBasket
            )
        }

        fun actionBannerBottomSheetToGiftCard(
            trackingURL: String? = ""
        ): NavDirections {
            return ActionBannerBottomSheetToGiftCard(trackingURL)
        }

        /**
         * This and the following global actions only forward to NavGraphDirections, with argument
         * order and defaults passed through unchanged.
         */
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
            NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null, not "", unlike the tracking fields elsewhere in this
         * class.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null): NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(
            uid: String,
            trackingURL: String? = "",
            campaignID: String? = "",
            isFromNotification: Boolean = false
        ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(
            uid,
            trackingURL,
            campaignID,
            isFromNotification
        )

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections =
            NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * isBackArrow defaults to true; fromFragment has no default and may be passed as null.
         */
        fun actionGlobalDeliveryModeFragment(
            fromFragment: String?,
            isBackArrow: Boolean = true
        ): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
