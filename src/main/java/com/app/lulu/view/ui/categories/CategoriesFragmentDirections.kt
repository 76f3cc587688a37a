/*
 * Builds the navigation actions that lead away from the categories screen. Each action pairs a
 * destination action id with a Bundle of its arguments. Callers reach them only through the
 * companion's factory functions, which wrap the values in private data classes. Each data class
 * rebuilds its Bundle whenever arguments is read. Global actions are not defined here: they are
 * forwarded to NavGraphDirections, so this screen uses the same ones as the rest of the graph.
 */
package com.app.lulu.view.ui.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * its companion's factories.
 */
class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToBarCodeFragment(
    public val fromFragment: String?
  ) : NavDirections {
    /**
     * The navigation component looks up the destination by this id, so the id must exist as an
     * action in the graph.
     */
    public override val actionId: Int = R.id.action_categoriesFragment_to_barCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // fromFragment may be null; putString then stores null under the key rather than leaving
        // the key out.
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  /**
   * The defaults match the factory's. For example, passing just ("milk", "milk") yields type
   * "grocery", both flags false, and empty strings for trackingURL and campaignID.
   */
  private data class ActionCategoriesFragmentToProductListFragment(
    public val query: String,
    public val keyword: String,
    public val type: String = "grocery",
    public val isFromSearch: Boolean = false,
    public val trackingURL: String? = "",
    public val campaignID: String? = "",
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesFragment_to_productListFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read, so changing a returned Bundle never changes this
        // action's values.
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        // The empty-string default and an explicit null are stored differently, and a receiver can
        // tell them apart.
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  private data class ActionCategoriesFragmentToSearchFragment(
    public val isVoiceSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesFragment_to_searchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the receiver gets false when the caller leaves it at its
        // default.
        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
      }
  }

  private data class ActionCategoriesToRentadexCatalog(
    public val title: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categories_to_rentadexCatalog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An empty title is still written under the key, never omitted.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionCategoriesToGiftCard(
    public val trackingURL: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categories_to_giftCard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  public companion object {
    /**
     * fromFragment has no default, so every call must pass it explicitly, even when it is null.
     */
    public fun actionCategoriesFragmentToBarCodeFragment(fromFragment: String?): NavDirections =
        ActionCategoriesFragmentToBarCodeFragment(fromFragment)

    public fun actionCategoriesFragmentToSearchFragment(isVoiceSearch: Boolean = false): NavDirections = ActionCategoriesFragmentToSearchFragment(isVoiceSearch)

    /**
     * Both query and keyword are required, and the remaining arguments may be omitted. The
     * argument order here must match the data class constructor, because the values are passed
     * positionally.
     */
    public fun actionCategoriesFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = ActionCategoriesFragmentToProductListFragment(query, keyword, type,
        isFromSearch, trackingURL, campaignID, isFromNotification)

    public fun actionCategoriesToGiftCard(trackingURL: String? = ""): NavDirections =
        ActionCategoriesToGiftCard(trackingURL)

    public fun actionCategoriesToRentadexCatalog(title: String = ""): NavDirections =
        ActionCategoriesToRentadexCatalog(title)

    /**
     * Delegates to the graph-wide object, so the returned directions are whatever
     * NavGraphDirections produces for the global action.
     */
    public fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    public fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID,
        isFromNotification)

    public fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    /**
     * webViewData defaults to null, unlike the tracking and campaign arguments elsewhere, which
     * default to empty strings.
     */
    public fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? =
        null): NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView,
        webViewData)

    public fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    public fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false
    ): NavDirections = NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL,
        campaignID, isFromNotification)

    public fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    public fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * isBackArrow defaults to true, but fromFragment must still be given.
     */
    public fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment,
        isBackArrow)

    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }
}
