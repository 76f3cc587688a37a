/*
 * Builds the NavDirections the cart screen hands to a NavController to reach other destinations.
 * Each companion factory either wraps a bare action id in ActionOnlyNavDirections, delegates to
 * the shared NavGraphDirections for global actions, or builds one of the private data classes
 * below, which hold the arguments as fields. When navigation runs, the chosen object's actionId
 * selects the graph action and its arguments getter packs the fields into a new Bundle keyed by
 * the field names. Defaults on the factories mirror the defaults on the matching data classes, so
 * omitted arguments reach the Bundle with the same values.
 */
package com.app.lulu.view.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; no instance of
 * the outer class is created.
 */
class CartFragmentDirections private constructor() {
  companion object {
    /**
     * All three strings are required here, unlike most other factories, so callers must supply
     * each one.
     */
    fun actionCartFragmentToGroceryBasketFragment(
      groupCode: String,
      sellerName: String,
      groupDisplayName: String,
    ): NavDirections =
        ActionCartFragmentToGroceryBasketFragment(groupCode, sellerName, groupDisplayName)

    fun actionCartFragmentToSavedCartFromCartFragment(savedCartmodel: SavedCartModel): NavDirections =
        ActionCartFragmentToSavedCartFromCartFragment(savedCartmodel)

    /**
     * Both arguments default to null, so a call with no arguments yields a Bundle holding a null
     * requiredAddress and, when the address type qualifies, a null address.
     */
    fun actionCartFragmentToCompleteOrderFragment(
      address: AddressListApi.Addresse? = null,
      requiredAddress: String? = null,
    ): NavDirections =
        ActionCartFragmentToCompleteOrderFragment(address, requiredAddress)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument Bundle.
     */
    fun actionCartFragmentToSaveCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_saveCartFragment)

    /**
     * A null array is stored as-is under appliedVouchers rather than being replaced by an empty
     * one.
     */
    fun actionCartFragmentToApplyCouponFragment(appliedVouchers: Array<String>? = null): NavDirections =
        ActionCartFragmentToApplyCouponFragment(appliedVouchers)

    fun actionCartFragmentToAccountGraph(fromFragment: String? = null): NavDirections =
        ActionCartFragmentToAccountGraph(fromFragment)

    /**
     * trackingURL and campaignID default to an empty string rather than null, so a call with only
     * query and keyword writes "" for both, along with type "grocery" and false for both flags.
     */
    fun actionCartFragmentToProductListFragment(
      query: String,
      keyword: String,
      type: String = "grocery",
      isFromSearch: Boolean = false,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections =
        ActionCartFragmentToProductListFragment(query, keyword, type, isFromSearch, trackingURL,
        campaignID, isFromNotification)

    /**
     * Only productId and offerCode are required; every flag defaults to false and both tracking
     * strings default to "".
     */
    fun actionCartFragmentToDetailsFragment(
      productId: String,
      offerCode: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
      isFromSearch: Boolean = false,
      isFromGroceryBasket: Boolean = false,
    ): NavDirections =
        ActionCartFragmentToDetailsFragment(productId, offerCode, trackingURL, campaignID,
        isFromNotification, isFromSearch, isFromGroceryBasket)

    fun actionCartFragmentToCompleteOrderPickupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_completeOrderPickupFragment)

    /**
     * The list has no default, so the caller must always supply an array, even an empty one.
     */
    fun actionCartFragmentToUndeliverableFragment(list: Array<UndeliverableModel>): NavDirections =
        ActionCartFragmentToUndeliverableFragment(list)

    fun actionCartFragmentToDigitalDeliveryFragment(groupCode: String, groupDisplayName: String):
        NavDirections = ActionCartFragmentToDigitalDeliveryFragment(groupCode, groupDisplayName)

    fun actionCartFragmentToGiftCardFragment(trackingURL: String? = ""): NavDirections =
        ActionCartFragmentToGiftCardFragment(trackingURL)

    /**
     * The global actions below hold no logic of their own; their action ids and Bundles come
     * entirely from NavGraphDirections.
     */
    fun actionGlobalNoInternetFragment(): NavDirections =
        NavGraphDirections.actionGlobalNoInternetFragment()

    fun actionGlobalHomeFragment(
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment(trackingURL, campaignID, isFromNotification)

    fun actionGlobalDeliverySlotsFragment(deliverySlot: String): NavDirections =
        NavGraphDirections.actionGlobalDeliverySlotsFragment(deliverySlot)

    fun actionGlobalAccountWebViewFragment(requiredWebView: String, webViewData: String? = null):
        NavDirections = NavGraphDirections.actionGlobalAccountWebViewFragment(requiredWebView, webViewData)

    fun actionGlobalOffersFragment(): NavDirections =
        NavGraphDirections.actionGlobalOffersFragment()

    fun actionGlobalOffersDynamicFragment(
      uid: String,
      trackingURL: String? = "",
      campaignID: String? = "",
      isFromNotification: Boolean = false,
    ): NavDirections =
        NavGraphDirections.actionGlobalOffersDynamicFragment(uid, trackingURL, campaignID,
        isFromNotification)

    fun actionGlobalRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalRedirectionFragment()

    fun actionGlobalEgyptRedirectionFragment(): NavDirections =
        NavGraphDirections.actionGlobalEgyptRedirectionFragment()

    /**
     * fromFragment is nullable but has no default, so callers must pass it explicitly, even when
     * it is null; isBackArrow defaults to true.
     */
    fun actionGlobalDeliveryModeFragment(fromFragment: String?, isBackArrow: Boolean = true):
        NavDirections = NavGraphDirections.actionGlobalDeliveryModeFragment(fromFragment, isBackArrow)

    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphDirections.actionGlobalNotificationFragment()
  }

  /**
   * Stores the optional tracking string; a null value is written to the Bundle as null rather than
   * left out.
   */
  private data class ActionCartFragmentToGiftCardFragment(
    val trackingURL: String? = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_giftCardFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle, so changing a returned Bundle does not
        // alter this object.
        val result = Bundle()
        result.putString("trackingURL", this.trackingURL)
        return result
      }
  }

  /**
   * Because list is an array, the generated equals and hashCode compare it by reference, so two
   * instances holding equal but distinct arrays are not equal.
   */
  private data class ActionCartFragmentToUndeliverableFragment(
    val list: Array<UndeliverableModel>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_undeliverableFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This call compiles only because UndeliverableModel is a Parcelable subtype; the array is
        // stored as-is and no element is checked.
        result.putParcelableArray("list", this.list)
        return result
      }
  }

  private data class ActionCartFragmentToProductListFragment(
    val query: String,
    val keyword: String,
    val type: String = "grocery",
    val isFromSearch: Boolean = false,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
  ) : NavDirections {
    /**
     * The action id is a fixed resource id from R; the NavController resolves the target
     * destination and its declared argument types from it.
     */
    override val actionId: Int = R.id.action_cartFragment_to_productListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        result.putString("keyword", this.keyword)
        // type is always written, so the destination sees "grocery" unless the caller overrides
        // it.
        result.putString("type", this.type)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("trackingURL", this.trackingURL)
        result.putString("campaignID", this.campaignID)
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  private data class ActionCartFragmentToGroceryBasketFragment(
    val groupCode: String,
    val sellerName: String,
    val groupDisplayName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_groceryBasketFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupCode", this.groupCode)
        result.putString("sellerName", this.sellerName)
        result.putString("groupDisplayName", this.groupDisplayName)
        return result
      }
  }

  private data class ActionCartFragmentToCompleteOrderFragment(
    val address: AddressListApi.Addresse? = null,
    val requiredAddress: String? = null,
  ) : NavDirections {
    /**
     * The address argument is optional; the requiredAddress string travels alongside it.
     */
    override val actionId: Int = R.id.action_cartFragment_to_completeOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is picked at run time from the declared class, not from the value: if
        // Addresse implements Parcelable it goes through putParcelable, otherwise through
        // putSerializable if it is Serializable. If it is neither, no address key is written and
        // no error is raised. The nullable casts let a null address pass through either branch.
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        result.putString("requiredAddress", this.requiredAddress)
        return result
      }
  }

  private data class ActionCartFragmentToAccountGraph(
    val fromFragment: String? = null,
  ) : NavDirections {
    /**
     * Navigates into the nested account graph rather than to a single fragment, passing only
     * fromFragment.
     */
    override val actionId: Int = R.id.action_cartFragment_to_accountGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        return result
      }
  }

  private data class ActionCartFragmentToSavedCartFromCartFragment(
    val savedCartmodel: SavedCartModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_savedCartFromCartFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable check as the address case, but savedCartmodel
        // is non-null, so it is cast without a nullable type.
        if (Parcelable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          result.putParcelable("savedCartmodel", this.savedCartmodel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedCartModel::class.java)) {
          result.putSerializable("savedCartmodel", this.savedCartmodel as Serializable)
        } else {
          // Unlike the address case, a model that is neither Parcelable nor Serializable makes
          // reading arguments throw instead of dropping the key.
          throw UnsupportedOperationException("${SavedCartModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCartFragmentToApplyCouponFragment(
    val appliedVouchers: Array<String>? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_applyCouponFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putStringArray stores the reference, so a null appliedVouchers arrives as null at the
        // coupon screen.
        result.putStringArray("appliedVouchers", this.appliedVouchers)
        return result
      }
  }

  private data class ActionCartFragmentToDigitalDeliveryFragment(
    val groupCode: String,
    val groupDisplayName: String,
  ) : NavDirections {
    /**
     * Carries two required strings; unlike the grocery basket action, it sends no seller name.
     */
    override val actionId: Int = R.id.action_cartFragment_to_digitalDeliveryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupCode", this.groupCode)
        result.putString("groupDisplayName", this.groupDisplayName)
        return result
      }
  }

  private data class ActionCartFragmentToDetailsFragment(
    val productId: String,
    val offerCode: String,
    val trackingURL: String? = "",
    val campaignID: String? = "",
    val isFromNotification: Boolean = false,
    val isFromSearch: Boolean = false,
    val isFromGroceryBasket: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_detailsFragment

    /**
     * Builds the Bundle in the same order the fields are declared, with the three flags stored as
     * booleans and the rest as strings.
     */
    override val arguments: Bundle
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
}
