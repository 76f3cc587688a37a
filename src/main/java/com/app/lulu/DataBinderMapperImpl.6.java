package com.app.lulu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.FragmentSellerDetailsBindingImpl;
import com.app.lulu.databinding.FragmentSignInBindingImpl;
import com.app.lulu.databinding.FragmentSignUpBindingImpl;
import com.app.lulu.databinding.FragmentSpecificationsAllBindingImpl;
import com.app.lulu.databinding.FragmentStoreLocatorBindingImpl;
import com.app.lulu.databinding.FragmentStorePickUpBindingImpl;
import com.app.lulu.databinding.FragmentSubstituteProductsBindingImpl;
import com.app.lulu.databinding.FragmentTamaraWebViewBindingImpl;
import com.app.lulu.databinding.FragmentTapPayWebViewBindingImpl;
import com.app.lulu.databinding.FragmentTrackOrderWebViewBindingImpl;
import com.app.lulu.databinding.FragmentUndeliverableBindingImpl;
import com.app.lulu.databinding.FragmentWelcomeBindingImpl;
import com.app.lulu.databinding.FragmentWishlistBindingImpl;
import com.app.lulu.databinding.FragmentWishlistDetailBindingImpl;
import com.app.lulu.databinding.FragmentYourVouchersBindingImpl;
import com.app.lulu.databinding.GiftCardBindingImpl;
import com.app.lulu.databinding.ItemAppliedCouponsBindingImpl;
import com.app.lulu.databinding.ItemBoughtTogetherBindingImpl;
import com.app.lulu.databinding.ItemBrandProductsBindingImpl;
import com.app.lulu.databinding.ItemCalenderViewBindingImpl;
import com.app.lulu.databinding.ItemCancelOrderBindingImpl;
import com.app.lulu.databinding.ItemCancelOrderConfirmationBindingImpl;
import com.app.lulu.databinding.ItemCancelledProductsBindingImpl;
import com.app.lulu.databinding.ItemCartAppliedPromotionsBindingImpl;
import com.app.lulu.databinding.ItemCartPreviousOrderProductBindingImpl;
import com.app.lulu.databinding.ItemCartPriceChangeBindingImpl;
import com.app.lulu.databinding.ItemCartProductBindingImpl;
import com.app.lulu.databinding.ItemCartRecentlyViewedProductBindingImpl;
import com.app.lulu.databinding.ItemCartRemovedProductsBindingImpl;
import com.app.lulu.databinding.ItemCartWishlistProductBindingImpl;
import com.app.lulu.databinding.ItemCategoriesBindingImpl;
import com.app.lulu.databinding.ItemCouponCodeSingleBindingImpl;
import com.app.lulu.databinding.ItemCreditTransactionLogBindingImpl;
import com.app.lulu.databinding.ItemCustomNewSnackbarBindingImpl;
import com.app.lulu.databinding.ItemCustomerQaBindingImpl;
import com.app.lulu.databinding.ItemCyberSourceCardBindingImpl;
import com.app.lulu.databinding.ItemDebitTransactionLogBindingImpl;
import com.app.lulu.databinding.ItemDeliveryAreasBindingImpl;
import com.app.lulu.databinding.ItemDeliveryCitiesBindingImpl;
import com.app.lulu.databinding.ItemDeliverySlotBindingImpl;
import com.app.lulu.databinding.ItemDigitalDeliveryBindingImpl;
import com.app.lulu.databinding.ItemDonationBindingImpl;
import com.app.lulu.databinding.ItemEgyptThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemEmailSelectionBindingImpl;
import com.app.lulu.databinding.ItemExpressDeliveryBindingImpl;
import com.app.lulu.databinding.ItemFilterMultiSelectBindingImpl;
import com.app.lulu.databinding.ItemFilterTitlesBindingImpl;
import com.app.lulu.databinding.ItemFirstSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemGetHelpBindingImpl;
import com.app.lulu.databinding.ItemGroceryBasketBindingImpl;

/**
 * Maps an internal layout id and the tag on the inflated root view to the matching binding class.
 * This method resolves only ids 151 to 200, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Resolves layout ids 151-200 to their generated bindings after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case number, tag string and binding class form one fixed triple. If the number or the
    // string changes for one entry but not the other, views of that layout fail the check below or
    // get a binding for the wrong layout. Case order does not matter, but a number cannot appear
    // twice because Java rejects duplicate case labels.
    switch (internalId) {
      case 151: {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive, so "layout/fragment_seller_details_1" or
        // "layout/fragment_seller_details" without the suffix is rejected for id 151.
        if ("layout/fragment_seller_details_0".equals(tag)) {
          return new FragmentSellerDetailsBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as "no binding": it throws
        // rather than returning null. String concatenation turns a null tag into the text "null",
        // so the message still reads "Received: null".
        throw new IllegalArgumentException("The tag for fragment_seller_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_specifications_all_0".equals(tag)) {
          return new FragmentSpecificationsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specifications_all is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_store_locator_0".equals(tag)) {
          return new FragmentStoreLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_store_pick_up_0".equals(tag)) {
          return new FragmentStorePickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_pick_up is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_substitute_products_0".equals(tag)) {
          return new FragmentSubstituteProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_substitute_products is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_tamara_web_view_0".equals(tag)) {
          return new FragmentTamaraWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tamara_web_view is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_tap_pay_web_view_0".equals(tag)) {
          return new FragmentTapPayWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tap_pay_web_view is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_track_order_web_view_0".equals(tag)) {
          return new FragmentTrackOrderWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_web_view is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_undeliverable_0".equals(tag)) {
          return new FragmentUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_undeliverable is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_wishlist_detail_0".equals(tag)) {
          return new FragmentWishlistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_detail is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_your_vouchers_0".equals(tag)) {
          return new FragmentYourVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_vouchers is invalid. Received: " + tag);
      }
      case 166: {
        // This tag has no fragment_ or item_ prefix. Only the full string is compared, so any
        // layout name works as long as the tag on the view and this literal agree.
        if ("layout/gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_applied_coupons_0".equals(tag)) {
          return new ItemAppliedCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_applied_coupons is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_bought_together_0".equals(tag)) {
          return new ItemBoughtTogetherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bought_together is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_brand_products_0".equals(tag)) {
          return new ItemBrandProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_products is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_calender_view_0".equals(tag)) {
          return new ItemCalenderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calender_view is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_cancel_order_0".equals(tag)) {
          return new ItemCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_cancel_order_confirmation_0".equals(tag)) {
          return new ItemCancelOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_order_confirmation is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_cancelled_products_0".equals(tag)) {
          return new ItemCancelledProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancelled_products is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_cart_applied_promotions_0".equals(tag)) {
          return new ItemCartAppliedPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_applied_promotions is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_cart_previous_order_product_0".equals(tag)) {
          return new ItemCartPreviousOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_previous_order_product is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_cart_price_change_0".equals(tag)) {
          return new ItemCartPriceChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_price_change is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_cart_product_0".equals(tag)) {
          return new ItemCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_cart_recently_viewed_product_0".equals(tag)) {
          return new ItemCartRecentlyViewedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recently_viewed_product is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_cart_removed_products_0".equals(tag)) {
          return new ItemCartRemovedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_removed_products is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_cart_wishlist_product_0".equals(tag)) {
          return new ItemCartWishlistProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_wishlist_product is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_categories_0".equals(tag)) {
          return new ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_coupon_code_single_0".equals(tag)) {
          return new ItemCouponCodeSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_code_single is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_credit_transaction_log_0".equals(tag)) {
          return new ItemCreditTransactionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_transaction_log is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_custom_new_snackbar_0".equals(tag)) {
          return new ItemCustomNewSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_new_snackbar is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_customer_qa_0".equals(tag)) {
          return new ItemCustomerQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_qa is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_cyber_source_card_0".equals(tag)) {
          return new ItemCyberSourceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyber_source_card is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_debit_transaction_log_0".equals(tag)) {
          return new ItemDebitTransactionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_transaction_log is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_delivery_areas_0".equals(tag)) {
          return new ItemDeliveryAreasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_areas is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_delivery_cities_0".equals(tag)) {
          return new ItemDeliveryCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_cities is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_delivery_slot_0".equals(tag)) {
          return new ItemDeliverySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_slot is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_digital_delivery_0".equals(tag)) {
          return new ItemDigitalDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_delivery is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_donation_0".equals(tag)) {
          return new ItemDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_egypt_three_banner_0".equals(tag)) {
          return new ItemEgyptThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egypt_three_banner is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_email_selection_0".equals(tag)) {
          return new ItemEmailSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_selection is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_express_delivery_0".equals(tag)) {
          return new ItemExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_delivery is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_filter_multi_select_0".equals(tag)) {
          return new ItemFilterMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_multi_select is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_filter_titles_0".equals(tag)) {
          return new ItemFilterTitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_titles is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_first_subcategories_0".equals(tag)) {
          return new ItemFirstSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_subcategories is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_get_help_0".equals(tag)) {
          return new ItemGetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_help is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_grocery_basket_0".equals(tag)) {
          return new ItemGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grocery_basket is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 match no case and return null without the tag being read. A null
    // result therefore means only that the id is not handled here. A bad tag for a handled id
    // never ends up here, because it always throws first.
    return null;
  }
}
