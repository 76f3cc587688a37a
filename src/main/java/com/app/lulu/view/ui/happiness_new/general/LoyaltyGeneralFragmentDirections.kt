/*
 * Exposes the app-wide navigation actions as static factories, so this fragment's code can build
 * NavDirections without referring to the graph class itself. Every function forwards its arguments
 * unchanged to the NavGraphDirections factory of the same name and returns its result.
 */
package com.app.lulu.view.ui.happiness_new.general

import androidx.navigation.NavDirections

import com.app.lulu.NavGraphDirections

/**
 * The private constructor allows no instances, so callers reach every action through the companion
 * object.
 */
class LoyaltyGeneralFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetFragment(): NavDirections = NavGraphDirections.actionGlobalNoInternetFragment()

        /**
         * If callers omit them, trackingURL and campaignID default to empty strings rather than
         * null, and isFromNotification defaults to false.
         */
        fun actionGlobalHomeFragment(trackingURL: String? = "", campaignID: String? = "", isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

        fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

        /**
         * webViewData defaults to null, unlike the empty-string defaults of the tracking arguments
         * elsewhere here.
         */
        fun actionGlobalAccountWebViewFragment(requiredWebView: String,webViewData : String? = null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

        fun actionGlobalOffersFragment(): NavDirections = NavGraphDirections.actionGlobalOffersFragment()

        fun actionGlobalOffersDynamicFragment(uid: String, trackingURL : String? = "", campaignID :String? = "", isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid,trackingURL, campaignID, isFromNotification)

        fun actionGlobalRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalRedirectionFragment()

        fun actionGlobalEgyptRedirectionFragment(): NavDirections = NavGraphDirections.actionGlobalEgyptRedirectionFragment()

        /**
         * isBackArrow defaults to true when callers omit it.
         */
        fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow : Boolean = true): NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphDirections.actionGlobalNotificationFragment()
    }
}
