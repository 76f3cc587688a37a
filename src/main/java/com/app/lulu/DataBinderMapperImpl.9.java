package com.app.lulu;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.ItemReviewRatingBindingImpl;
import com.app.lulu.databinding.ItemSaveToWishlistBindingImpl;
import com.app.lulu.databinding.ItemSavedAddressesBindingImpl;
import com.app.lulu.databinding.ItemSavedCardsBindingImpl;
import com.app.lulu.databinding.ItemSavedCartBindingImpl;
import com.app.lulu.databinding.ItemSavedCartDetailBindingImpl;
import com.app.lulu.databinding.ItemSavedCartFromCartBindingImpl;
import com.app.lulu.databinding.ItemSavedGiftCardBindingImpl;
import com.app.lulu.databinding.ItemSearchBannersBindingImpl;
import com.app.lulu.databinding.ItemSearchDealOfWeekBindingImpl;
import com.app.lulu.databinding.ItemSearchResultCategoryBindingImpl;
import com.app.lulu.databinding.ItemSearchResultProductBindingImpl;
import com.app.lulu.databinding.ItemSearchWishlistBindingImpl;
import com.app.lulu.databinding.ItemSecondSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemSelectCountryBindingImpl;
import com.app.lulu.databinding.ItemSelectDesignGiftCardBindingImpl;
import com.app.lulu.databinding.ItemSelectGiftCardAmountBindingImpl;
import com.app.lulu.databinding.ItemSelectSavedAddressBindingImpl;
import com.app.lulu.databinding.ItemSelectSavedAddressPaymentProfileBindingImpl;
import com.app.lulu.databinding.ItemSellersDetailsBindingImpl;
import com.app.lulu.databinding.ItemSellersDirectoryListBindingImpl;
import com.app.lulu.databinding.ItemShimmerGroceryBindingImpl;
import com.app.lulu.databinding.ItemSlotDeliverySlotBindingImpl;
import com.app.lulu.databinding.ItemSlotRadiobuttonBindingImpl;
import com.app.lulu.databinding.ItemSortBindingImpl;
import com.app.lulu.databinding.ItemStoreLocatorListBindingImpl;
import com.app.lulu.databinding.ItemStorePickupBindingImpl;
import com.app.lulu.databinding.ItemThirdSubcategoriesBindingImpl;
import com.app.lulu.databinding.ItemTopRatedProductsBindingImpl;
import com.app.lulu.databinding.ItemTrendingNowSellersBindingImpl;
import com.app.lulu.databinding.ItemUndeliverableBindingImpl;
import com.app.lulu.databinding.ItemUploadImageBindingImpl;
import com.app.lulu.databinding.ItemVariantBindingImpl;
import com.app.lulu.databinding.ItemWishlistBindingImpl;
import com.app.lulu.databinding.ItemWishlistDetailBindingImpl;
import com.app.lulu.databinding.LayoutAppliedPromotionsBindingImpl;
import com.app.lulu.databinding.LayoutBarcodeErrorBindingImpl;
import com.app.lulu.databinding.LayoutCartApplyCouponBindingImpl;
import com.app.lulu.databinding.LayoutCartPreviousOrderBindingImpl;
import com.app.lulu.databinding.LayoutCartPriceChangeBindingImpl;
import com.app.lulu.databinding.LayoutCartRecentlyViewedBindingImpl;
import com.app.lulu.databinding.LayoutCartSummaryBindingImpl;
import com.app.lulu.databinding.LayoutCartUndeliverableBindingImpl;
import com.app.lulu.databinding.LayoutCartWishlistBindingImpl;
import com.app.lulu.databinding.LayoutCustomToastBindingImpl;
import com.app.lulu.databinding.LayoutDonationBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardMoreAboutContentBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBindingImpl;
import com.app.lulu.databinding.LayoutGiftCardTopBannerBindingImpl;
import com.app.lulu.databinding.LayoutGroceryBasketBindingImpl;

/**
 * Maps internal layout ids to their generated binding implementations,
 * validating each view tag against its expected layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles the layout ids 301 to 350.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next, and only an
    // unmatched id leaves the switch. Each id is tied to exactly one tag and one binding class.
    // Renumbering a case without moving its tag and class pairs the id with the wrong layout, and
    // every view of that layout then fails at the tag check.
    switch(internalId) {
      // For example, id 301 with tag "layout/item_review_rating_0" yields an
      // ItemReviewRatingBindingImpl. The same id with tag "layout/item_sort_0" throws instead of
      // building the binding that belongs to 325.
      case  301: {
        // The literal is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw below rather than raising a NullPointerException. The match is exact: only the
        // "_0" form of this layout name is accepted, and any other suffix, prefix or letter case
        // is rejected.
        if ("layout/item_review_rating_0".equals(tag)) {
          return new ItemReviewRatingBindingImpl(component, view);
        }
        // A known id with a mismatched tag fails loudly here instead of returning null, so a view
        // inflated from one layout is never bound with another layout's binding class. String
        // concatenation prints a null tag as "null" in the message.
        throw new IllegalArgumentException("The tag for item_review_rating is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_save_to_wishlist_0".equals(tag)) {
          return new ItemSaveToWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_to_wishlist is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_saved_addresses_0".equals(tag)) {
          return new ItemSavedAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_addresses is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_saved_cards_0".equals(tag)) {
          return new ItemSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_saved_cart_0".equals(tag)) {
          return new ItemSavedCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_saved_cart_detail_0".equals(tag)) {
          return new ItemSavedCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart_detail is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_saved_cart_from_cart_0".equals(tag)) {
          return new ItemSavedCartFromCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cart_from_cart is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_saved_gift_card_0".equals(tag)) {
          return new ItemSavedGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_gift_card is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_search_banners_0".equals(tag)) {
          return new ItemSearchBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_banners is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_search_deal_of_week_0".equals(tag)) {
          return new ItemSearchDealOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_deal_of_week is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_search_result_category_0".equals(tag)) {
          return new ItemSearchResultCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_category is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_search_result_product_0".equals(tag)) {
          return new ItemSearchResultProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_product is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_search_wishlist_0".equals(tag)) {
          return new ItemSearchWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_wishlist is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_second_subcategories_0".equals(tag)) {
          return new ItemSecondSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_subcategories is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_select_design_gift_card_0".equals(tag)) {
          return new ItemSelectDesignGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_design_gift_card is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_select_gift_card_amount_0".equals(tag)) {
          return new ItemSelectGiftCardAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_gift_card_amount is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_select_saved_address_0".equals(tag)) {
          return new ItemSelectSavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_saved_address is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_select_saved_address_payment_profile_0".equals(tag)) {
          return new ItemSelectSavedAddressPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_saved_address_payment_profile is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_sellers_details_0".equals(tag)) {
          return new ItemSellersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellers_details is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_sellers_directory_list_0".equals(tag)) {
          return new ItemSellersDirectoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellers_directory_list is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_shimmer_grocery_0".equals(tag)) {
          return new ItemShimmerGroceryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_grocery is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_slot_delivery_slot_0".equals(tag)) {
          return new ItemSlotDeliverySlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_delivery_slot is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_slot_radiobutton_0".equals(tag)) {
          return new ItemSlotRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_radiobutton is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_store_locator_list_0".equals(tag)) {
          return new ItemStoreLocatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_locator_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_store_pickup_0".equals(tag)) {
          return new ItemStorePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pickup is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_third_subcategories_0".equals(tag)) {
          return new ItemThirdSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_subcategories is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_top_rated_products_0".equals(tag)) {
          return new ItemTopRatedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_rated_products is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_trending_now_sellers_0".equals(tag)) {
          return new ItemTrendingNowSellersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_now_sellers is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_undeliverable_0".equals(tag)) {
          return new ItemUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_undeliverable is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_variant_0".equals(tag)) {
          return new ItemVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_wishlist_detail_0".equals(tag)) {
          return new ItemWishlistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_detail is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/layout_applied_promotions_0".equals(tag)) {
          return new LayoutAppliedPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_applied_promotions is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/layout_barcode_error_0".equals(tag)) {
          return new LayoutBarcodeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_barcode_error is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/layout_cart_apply_coupon_0".equals(tag)) {
          // This binding is built from an array of root views, so the single view goes in as a
          // one-element array. The neighbouring cases pass the bare view, so keep each case's
          // constructor form as it is when editing or copying a case.
          return new LayoutCartApplyCouponBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_apply_coupon is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/layout_cart_previous_order_0".equals(tag)) {
          // Built from a one-element view array, like layout_cart_apply_coupon.
          return new LayoutCartPreviousOrderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_previous_order is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/layout_cart_price_change_0".equals(tag)) {
          // Unlike the cart layouts on either side of it, this binding takes the single view
          // directly.
          return new LayoutCartPriceChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_price_change is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/layout_cart_recently_viewed_0".equals(tag)) {
          // Built from a one-element view array, like layout_cart_apply_coupon.
          return new LayoutCartRecentlyViewedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_recently_viewed is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/layout_cart_summary_0".equals(tag)) {
          // Built from a one-element view array, like layout_cart_apply_coupon.
          return new LayoutCartSummaryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_cart_undeliverable_0".equals(tag)) {
          // Takes the single view directly, unlike the array-based cart layouts around it.
          return new LayoutCartUndeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_undeliverable is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_cart_wishlist_0".equals(tag)) {
          // Built from a one-element view array, like layout_cart_apply_coupon.
          return new LayoutCartWishlistBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cart_wishlist is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_custom_toast_0".equals(tag)) {
          // From this case to 350, each binding takes the single view directly again.
          return new LayoutCustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_donation_0".equals(tag)) {
          return new LayoutDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donation is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_gift_card_more_about_content_0".equals(tag)) {
          return new LayoutGiftCardMoreAboutContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_more_about_content is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_gift_card_occasion_based_0".equals(tag)) {
          return new LayoutGiftCardOccasionBasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_occasion_based is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_gift_card_top_banner_0".equals(tag)) {
          return new LayoutGiftCardTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_card_top_banner is invalid. Received: " + tag);
      }
      // Last id in this range. Any id above 350 skips the switch and returns null.
      case  350: {
        if ("layout/layout_grocery_basket_0".equals(tag)) {
          return new LayoutGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grocery_basket is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 match no case and end here with null rather than an exception. Only a
    // known id paired with a wrong tag throws.
    return null;
  }
}
