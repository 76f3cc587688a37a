package com.app.lulu;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.ItemOffersDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersFourBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedBrandsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedProductsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTenBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemOffersNestedTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersStaticBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersStoriesBindingImpl;
import com.app.lulu.databinding.ItemOffersStoriesNestedBindingImpl;
import com.app.lulu.databinding.ItemOffersTenBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemOffersTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersVerticalBannerBindingImpl;
import com.app.lulu.databinding.ItemOffersVerticalBannerNestedBindingImpl;
import com.app.lulu.databinding.ItemOfflineStoreEgyptBindingImpl;
import com.app.lulu.databinding.ItemOnboardingBindingImpl;
import com.app.lulu.databinding.ItemOrderDetailsDeliveryTypeBindingImpl;
import com.app.lulu.databinding.ItemOrderDetailsPaymentMethodBindingImpl;
import com.app.lulu.databinding.ItemOutStockProductsBindingImpl;
import com.app.lulu.databinding.ItemPartnerOffersLoyaltyBindingImpl;
import com.app.lulu.databinding.ItemPaymentProfileBindingImpl;
import com.app.lulu.databinding.ItemPlpVariantBindingImpl;
import com.app.lulu.databinding.ItemPolicyListBindingImpl;
import com.app.lulu.databinding.ItemPreviouslyOrderedBindingImpl;
import com.app.lulu.databinding.ItemProductBrandBindingImpl;
import com.app.lulu.databinding.ItemProductElectronicsBindingImpl;
import com.app.lulu.databinding.ItemProductGroceryBindingImpl;
import com.app.lulu.databinding.ItemProductImageBindingImpl;
import com.app.lulu.databinding.ItemProductsBindingImpl;
import com.app.lulu.databinding.ItemRateSellerViewOneBindingImpl;
import com.app.lulu.databinding.ItemRateSellerViewTwoBindingImpl;
import com.app.lulu.databinding.ItemRecentSearchesBindingImpl;
import com.app.lulu.databinding.ItemRecentlyViewedBindingImpl;
import com.app.lulu.databinding.ItemRecentlyViewedProductsBindingImpl;
import com.app.lulu.databinding.ItemRecommendProductsBindingImpl;
import com.app.lulu.databinding.ItemRecyclerviewBindingImpl;
import com.app.lulu.databinding.ItemRefundToBindingImpl;
import com.app.lulu.databinding.ItemReorderBindingImpl;
import com.app.lulu.databinding.ItemReturnConfirmationImageOnlyBindingImpl;
import com.app.lulu.databinding.ItemReturnOrderBindingImpl;
import com.app.lulu.databinding.ItemReturnOrderConfirmationBindingImpl;
import com.app.lulu.databinding.ItemReturnRefundToBindingImpl;
import com.app.lulu.databinding.ItemReturnedProductsBindingImpl;

/**
 * Generated class that maps layout ids to view data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout ids 251 through 300: creates the matching binding for a view after
   * checking its tag, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here form one unbroken band from 251 to 300, one case per layout, and the layout
    // names follow the same sorted order as the ids. Every case either returns a binding or
    // throws, so no case falls through to the next, and only an id outside this band reaches the
    // null return below.
    switch(internalId) {
      // Each case body sits in its own braces so its checks stay local to that id. The same three
      // steps repeat for every id in the band: compare the tag, build the binding, or throw.
      case  251: {
        // The string literal is the receiver of equals, so a view with no tag gives false here
        // instead of a NullPointerException and goes on to the throw below. The match is exact and
        // case-sensitive, so a tag with a different suffix or casing is rejected just like an
        // unrelated one.
        if ("layout/item_offers_double_banner_0".equals(tag)) {
          // A new binding object is built on every call; nothing is cached, so two calls for the
          // same view give two distinct bindings. The component is handed through unchanged.
          return new ItemOffersDoubleBannerBindingImpl(component, view);
        }
        // A wrong tag throws rather than returning null. That keeps "this id is not handled here",
        // which returns null, separate from "the id is known but the view does not carry that
        // layout's tag", which fails at once. Without the throw, a mismatched view would look the
        // same as an unknown id. The message puts the received tag last, so a missing tag shows up
        // as "Received: null".
        throw new IllegalArgumentException("The tag for item_offers_double_banner is invalid. Received: " + tag);
      }
      // This case and the ones after it repeat the pattern above. Only the id, the expected tag
      // and the binding class change, and the id in each tag and exception message names the same
      // layout as the binding class it builds.
      case  252: {
        if ("layout/item_offers_four_banner_0".equals(tag)) {
          return new ItemOffersFourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_four_banner is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_offers_nested_brands_0".equals(tag)) {
          return new ItemOffersNestedBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_brands is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_offers_nested_double_banner_0".equals(tag)) {
          return new ItemOffersNestedDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_double_banner is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_offers_nested_products_0".equals(tag)) {
          return new ItemOffersNestedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_products is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_offers_nested_round_categories_0".equals(tag)) {
          return new ItemOffersNestedRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_round_categories is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_offers_nested_scrollable_banner_0".equals(tag)) {
          return new ItemOffersNestedScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_scrollable_banner is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_offers_nested_ten_banner_0".equals(tag)) {
          return new ItemOffersNestedTenBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_ten_banner is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_offers_nested_top_deal_discounts_0".equals(tag)) {
          return new ItemOffersNestedTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_top_deal_discounts is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_offers_nested_triple_banner_0".equals(tag)) {
          return new ItemOffersNestedTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_nested_triple_banner is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_offers_round_categories_0".equals(tag)) {
          return new ItemOffersRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_round_categories is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_offers_scrollable_banner_0".equals(tag)) {
          return new ItemOffersScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_scrollable_banner is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_offers_static_banner_0".equals(tag)) {
          return new ItemOffersStaticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_static_banner is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_offers_stories_0".equals(tag)) {
          return new ItemOffersStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_stories is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_offers_stories_nested_0".equals(tag)) {
          return new ItemOffersStoriesNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_stories_nested is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_offers_ten_banner_0".equals(tag)) {
          return new ItemOffersTenBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_ten_banner is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_offers_three_banner_0".equals(tag)) {
          return new ItemOffersThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_three_banner is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_offers_top_deal_discounts_0".equals(tag)) {
          return new ItemOffersTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_top_deal_discounts is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_offers_triple_banner_0".equals(tag)) {
          return new ItemOffersTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_triple_banner is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_offers_vertical_banner_0".equals(tag)) {
          return new ItemOffersVerticalBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_vertical_banner is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_offers_vertical_banner_nested_0".equals(tag)) {
          return new ItemOffersVerticalBannerNestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_vertical_banner_nested is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_offline_store_egypt_0".equals(tag)) {
          return new ItemOfflineStoreEgyptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_store_egypt is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_order_details_delivery_type_0".equals(tag)) {
          return new ItemOrderDetailsDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery_type is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_order_details_payment_method_0".equals(tag)) {
          return new ItemOrderDetailsPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_payment_method is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_out_stock_products_0".equals(tag)) {
          return new ItemOutStockProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_products is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_partner_offers_loyalty_0".equals(tag)) {
          return new ItemPartnerOffersLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offers_loyalty is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_payment_profile_0".equals(tag)) {
          return new ItemPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_profile is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_plp_variant_0".equals(tag)) {
          return new ItemPlpVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plp_variant is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_policy_list_0".equals(tag)) {
          return new ItemPolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_previously_ordered_0".equals(tag)) {
          return new ItemPreviouslyOrderedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previously_ordered is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_product_brand_0".equals(tag)) {
          return new ItemProductBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_brand is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_product_electronics_0".equals(tag)) {
          return new ItemProductElectronicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_electronics is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_product_grocery_0".equals(tag)) {
          return new ItemProductGroceryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grocery is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ItemProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_products_0".equals(tag)) {
          return new ItemProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_rate_seller_view_one_0".equals(tag)) {
          return new ItemRateSellerViewOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_seller_view_one is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_rate_seller_view_two_0".equals(tag)) {
          return new ItemRateSellerViewTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_seller_view_two is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_recent_searches_0".equals(tag)) {
          return new ItemRecentSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_recently_viewed_0".equals(tag)) {
          return new ItemRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_viewed is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_recently_viewed_products_0".equals(tag)) {
          return new ItemRecentlyViewedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_viewed_products is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_recommend_products_0".equals(tag)) {
          return new ItemRecommendProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_products is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_recyclerview_0".equals(tag)) {
          return new ItemRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_refund_to_0".equals(tag)) {
          return new ItemRefundToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_to is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_reorder_0".equals(tag)) {
          return new ItemReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_return_confirmation_image_only_0".equals(tag)) {
          return new ItemReturnConfirmationImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_confirmation_image_only is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_return_order_0".equals(tag)) {
          return new ItemReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_return_order_confirmation_0".equals(tag)) {
          return new ItemReturnOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order_confirmation is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_return_refund_to_0".equals(tag)) {
          return new ItemReturnRefundToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_refund_to is invalid. Received: " + tag);
      }
      // This is the top of the band. The next id, 301, is not handled here, so passing it returns
      // null instead of throwing.
      case  300: {
        if ("layout/item_returned_products_0".equals(tag)) {
          return new ItemReturnedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_returned_products is invalid. Received: " + tag);
      }
    }
    // Reached only for an id below 251 or above 300. Returning null rather than throwing lets a
    // caller try another range for the same id, and any caller has to check for null before using
    // the result.
    return null;
  }

}
