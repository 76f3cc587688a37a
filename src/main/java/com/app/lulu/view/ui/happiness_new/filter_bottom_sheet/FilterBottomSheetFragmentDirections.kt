/*
 * Exposes the app's global navigation actions under this fragment's name, so code here can
 * navigate without referring to NavGraphDirections directly. Each function only forwards its
 * arguments to the NavGraphDirections function with the same name and returns that result
 * unchanged. None of the actions is tied to the filter sheet.
 */
package com.app.lulu.view.ui.happiness_new.filter_bottom_sheet

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections

/**
 * The private constructor means nothing creates instances; callers use only the companion
 * functions.
 */
public class FilterBottomSheetFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public
            /**
             * trackingURL and campaignID default to empty strings rather than null, and
             * isFromNotification defaults to false.
             */
            fun actionGlobalHomeFragment(
            trackingURL: String? = "",
            campaignID: String? = "",
    isFromNotification: Boolean = false,
    ): NavDirections =
            NavGraphDirections.actionGlobalHomeFragment(
                    trackingURL,
                    campaignID,
                    isFromNotification
                    )

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String):
    NavDirections = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    public
            /**
             * webViewData may be left out and then passes null.
             */
            fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
            NavDirections =
            NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public
            /**
             * Only uid is required; the other three parameters take the same defaults as the home
             * action.
             */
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

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    public
            /**
             * fromFragment must be given, even as null, while isBackArrow defaults to true.
             */
            fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
            NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
            isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
