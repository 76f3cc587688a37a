package com.app.lulu;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.ItemHappinesPromotionsBindingImpl;
import com.app.lulu.databinding.ItemHappinesVouchersBindingImpl;
import com.app.lulu.databinding.ItemHappinessNewOffersIconsBindingImpl;
import com.app.lulu.databinding.ItemHappinessOfferProductBindingImpl;
import com.app.lulu.databinding.ItemHappinessTopAutoScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeBrandsBindingImpl;
import com.app.lulu.databinding.ItemHomeDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeRentadexBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeFourBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedBrandsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedDoubleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedOnlineSupermarketBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedProductsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedStoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemHomeNestedTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeOnlineSupermarketBindingImpl;
import com.app.lulu.databinding.ItemHomeProductsBindingImpl;
import com.app.lulu.databinding.ItemHomeRoundCategoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeScrollableBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeShowMoreBindingImpl;
import com.app.lulu.databinding.ItemHomeStaticBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeStoriesBindingImpl;
import com.app.lulu.databinding.ItemHomeThreeBannerBindingImpl;
import com.app.lulu.databinding.ItemHomeTopDealDiscountsBindingImpl;
import com.app.lulu.databinding.ItemHomeTripleBannerBindingImpl;
import com.app.lulu.databinding.ItemLargeImageProductDetailsBindingImpl;
import com.app.lulu.databinding.ItemLocationDeliveryCitiesBindingImpl;
import com.app.lulu.databinding.ItemLocationMapPlacesBindingImpl;
import com.app.lulu.databinding.ItemLoyaltyHistoryBindingImpl;
import com.app.lulu.databinding.ItemLoyaltyTransactionBindingImpl;
import com.app.lulu.databinding.ItemLuluCreditsCreditBindingImpl;
import com.app.lulu.databinding.ItemLuluCreditsDebitBindingImpl;
import com.app.lulu.databinding.ItemMyGiftCardBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersCancelledBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersDeliveredBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersOpenBindingImpl;
import com.app.lulu.databinding.ItemMyOrdersReturnBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsNewBindingImpl;
import com.app.lulu.databinding.ItemMyReturnsProductsBindingImpl;
import com.app.lulu.databinding.ItemNestedCircleBannerBindingImpl;
import com.app.lulu.databinding.ItemNonServiceableProductsBindingImpl;
import com.app.lulu.databinding.ItemNotificationBindingImpl;
import com.app.lulu.databinding.ItemOccasionGiftCardBindingImpl;
import com.app.lulu.databinding.ItemOfferProductsBindingImpl;
import com.app.lulu.databinding.ItemOfferShowMoreBindingImpl;
import com.app.lulu.databinding.ItemOffersBrandsBindingImpl;

/**
 * Turns a numeric layout id plus the view's tag into the generated binding for that layout. Each
 * successful lookup constructs a new binding object; nothing is cached in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles internal layout ids 201 to 250; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ties together three values that must change as a set: the internal id, the tag
    // string and the binding class. Renaming a layout or renumbering an id without updating the
    // other two makes that case throw for every view it should accept.
    switch(internalId) {
      // Ids in this range run in the alphabetical order of their layout names, from
      // item_happines_promotions at 201 to item_offers_brands at 250. Keeping that order makes a
      // skipped or duplicated layout easy to spot.
      case 201: {
        // The tag must equal "layout/item_happines_promotions_0" exactly, including the spelling
        // "happines" and the "_0" suffix. The literal is on the left of equals, so a null tag does
        // not throw a NullPointerException here. It fails the check and reaches the exception
        // below instead.
        if ("layout/item_happines_promotions_0".equals(tag)) {
          // The binding receives the same component and view that were passed in, and the view is
          // the one whose tag was just checked.
          return new ItemHappinesPromotionsBindingImpl(component, view);
        }
        // A known id with the wrong tag throws rather than returning null. A null result therefore
        // only ever means the id lies outside this range, while an exception means the id and the
        // view's tag disagree. The message appends the received tag, so a view with no tag shows
        // "Received: null".
        throw new IllegalArgumentException("The tag for item_happines_promotions is invalid. Received: " + tag);
      }
      case 202: {
        // This tag also keeps the "happines" spelling. The check is case-sensitive and exact, so a
        // corrected spelling here alone would make 202 throw.
        if ("layout/item_happines_vouchers_0".equals(tag)) {
          return new ItemHappinesVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happines_vouchers is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_happiness_new_offers_icons_0".equals(tag)) {
          return new ItemHappinessNewOffersIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_new_offers_icons is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_happiness_offer_product_0".equals(tag)) {
          return new ItemHappinessOfferProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_offer_product is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_happiness_top_auto_scrollable_banner_0".equals(tag)) {
          return new ItemHappinessTopAutoScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_happiness_top_auto_scrollable_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_home_brands_0".equals(tag)) {
          return new ItemHomeBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brands is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_home_double_banner_0".equals(tag)) {
          return new ItemHomeDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_double_banner is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_home_rentadex_banner_0".equals(tag)) {
          return new ItemHomeRentadexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rentadex_banner is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_home_four_banner_0".equals(tag)) {
          return new ItemHomeFourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_four_banner is invalid. Received: " + tag);
      }
      case 210: {
        // Nested and non-nested variants, such as 210 here and 206 above, have their own ids, tags
        // and binding classes. A view inflated from one layout always fails the tag check of the
        // other.
        if ("layout/item_home_nested_brands_0".equals(tag)) {
          return new ItemHomeNestedBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_brands is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_home_nested_double_banner_0".equals(tag)) {
          return new ItemHomeNestedDoubleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_double_banner is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_home_nested_online_supermarket_0".equals(tag)) {
          return new ItemHomeNestedOnlineSupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_online_supermarket is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_home_nested_products_0".equals(tag)) {
          return new ItemHomeNestedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_products is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_home_nested_round_categories_0".equals(tag)) {
          return new ItemHomeNestedRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_round_categories is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_home_nested_scrollable_banner_0".equals(tag)) {
          return new ItemHomeNestedScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_scrollable_banner is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_home_nested_stories_0".equals(tag)) {
          return new ItemHomeNestedStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_stories is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_home_nested_top_deal_discounts_0".equals(tag)) {
          return new ItemHomeNestedTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_top_deal_discounts is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_home_nested_triple_banner_0".equals(tag)) {
          return new ItemHomeNestedTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nested_triple_banner is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_home_online_supermarket_0".equals(tag)) {
          return new ItemHomeOnlineSupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_online_supermarket is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_home_products_0".equals(tag)) {
          return new ItemHomeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_products is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_home_round_categories_0".equals(tag)) {
          return new ItemHomeRoundCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_round_categories is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_home_scrollable_banner_0".equals(tag)) {
          return new ItemHomeScrollableBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scrollable_banner is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_home_show_more_0".equals(tag)) {
          return new ItemHomeShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_show_more is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_home_static_banner_0".equals(tag)) {
          return new ItemHomeStaticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_static_banner is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_home_stories_0".equals(tag)) {
          return new ItemHomeStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_stories is invalid. Received: " + tag);
      }
      case 226: {
        // The nested and plain stories layouts differ by one word in the tag. A tag edited to the
        // wrong form sends that view to the exception.
        if ("layout/item_home_three_banner_0".equals(tag)) {
          // Here 217 is the nested form and 227 the plain form of top_deal_discounts. The two tags
          // differ only by "nested_", so an edit that drops or adds that word moves a view to the
          // wrong binding or into the exception.
          return new ItemHomeThreeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_three_banner is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_home_top_deal_discounts_0".equals(tag)) {
          return new ItemHomeTopDealDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_deal_discounts is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_home_triple_banner_0".equals(tag)) {
          return new ItemHomeTripleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_triple_banner is invalid. Received: " + tag);
      }
      case 229: {
        // Credit at 234 and debit at 235 are distinct layouts. Each view must carry the tag for
        // its own id.
        if ("layout/item_large_image_product_details_0".equals(tag)) {
          return new ItemLargeImageProductDetailsBindingImpl(component, view);
        }
        // The four order-state layouts, cancelled, delivered, open and return, use 237 to 240 with
        // one binding class each.
        throw new IllegalArgumentException("The tag for item_large_image_product_details is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_location_delivery_cities_0".equals(tag)) {
          // item_my_returns, item_my_returns_new and item_my_returns_products take three
          // consecutive ids with tags that share a prefix. Only the full tag decides which binding
          // is built.
          return new ItemLocationDeliveryCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_delivery_cities is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_location_map_places_0".equals(tag)) {
          return new ItemLocationMapPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_map_places is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_loyalty_history_0".equals(tag)) {
          return new ItemLoyaltyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_history is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_loyalty_transaction_0".equals(tag)) {
          return new ItemLoyaltyTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_transaction is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_lulu_credits_credit_0".equals(tag)) {
          return new ItemLuluCreditsCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lulu_credits_credit is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_lulu_credits_debit_0".equals(tag)) {
          return new ItemLuluCreditsDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lulu_credits_debit is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_my_gift_card_0".equals(tag)) {
          return new ItemMyGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_card is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_my_orders_cancelled_0".equals(tag)) {
          return new ItemMyOrdersCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_cancelled is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_my_orders_delivered_0".equals(tag)) {
          return new ItemMyOrdersDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_delivered is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_my_orders_open_0".equals(tag)) {
          return new ItemMyOrdersOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_open is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_my_orders_return_0".equals(tag)) {
          return new ItemMyOrdersReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_orders_return is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_my_returns_0".equals(tag)) {
          return new ItemMyReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_my_returns_new_0".equals(tag)) {
          return new ItemMyReturnsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns_new is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_my_returns_products_0".equals(tag)) {
          return new ItemMyReturnsProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_returns_products is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_nested_circle_banner_0".equals(tag)) {
          return new ItemNestedCircleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nested_circle_banner is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_non_serviceable_products_0".equals(tag)) {
          return new ItemNonServiceableProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_non_serviceable_products is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_occasion_gift_card_0".equals(tag)) {
          return new ItemOccasionGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occasion_gift_card is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_offer_products_0".equals(tag)) {
          return new ItemOfferProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_products is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_offer_show_more_0".equals(tag)) {
          return new ItemOfferShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_show_more is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_offers_brands_0".equals(tag)) {
          return new ItemOffersBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_brands is invalid. Received: " + tag);
      }
      // Only ids below 201 or above 250 arrive here. Ids inside the range either build a binding
      // or throw, so they never fall through to this branch.
      default:
        // Null carries no error detail. Any diagnosis of an unmatched id has to come from whoever
        // handles the null.
        return null;
    }
  }

}
