package com.app.lulu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.FragmentMyOrdersReturnBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersReturnNewBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsAllBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsCompleteBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsDueBindingImpl;
import com.app.lulu.databinding.FragmentMyReturnsOrderDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMySavedAddressBindingImpl;
import com.app.lulu.databinding.FragmentNewlyAddedBindingImpl;
import com.app.lulu.databinding.FragmentNoInternetBindingImpl;
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBindingImpl;
import com.app.lulu.databinding.FragmentNotificationBindingImpl;
import com.app.lulu.databinding.FragmentOffersBindingImpl;
import com.app.lulu.databinding.FragmentOffersDynamicBindingImpl;
import com.app.lulu.databinding.FragmentOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentOrderDetailsBindingImpl;
import com.app.lulu.databinding.FragmentOtpBindingImpl;
import com.app.lulu.databinding.FragmentPartnerOffersBindingImpl;
import com.app.lulu.databinding.FragmentPayByBindingImpl;
import com.app.lulu.databinding.FragmentPayitBindingImpl;
import com.app.lulu.databinding.FragmentPaymentBindingImpl;
import com.app.lulu.databinding.FragmentPaymentOffersBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileDetailsBindingImpl;
import com.app.lulu.databinding.FragmentPaymentProfileTapPayBindingImpl;
import com.app.lulu.databinding.FragmentPaymentWebviewBindingImpl;
import com.app.lulu.databinding.FragmentProductDetailsBindingImpl;
import com.app.lulu.databinding.FragmentProductListBindingImpl;
import com.app.lulu.databinding.FragmentProductsBindingImpl;
import com.app.lulu.databinding.FragmentRateSellerBindingImpl;
import com.app.lulu.databinding.FragmentRedirectionBindingImpl;
import com.app.lulu.databinding.FragmentRefreshBindingImpl;
import com.app.lulu.databinding.FragmentReorderBindingImpl;
import com.app.lulu.databinding.FragmentResetPasswordBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentReturnOrderConfirmationModifiedBindingImpl;
import com.app.lulu.databinding.FragmentSaveCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedAddressSheetBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartDetailBindingImpl;
import com.app.lulu.databinding.FragmentSavedCartFromCartBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardListBindingImpl;
import com.app.lulu.databinding.FragmentSavedGiftCardQRCodeScannerBindingImpl;
import com.app.lulu.databinding.FragmentSearchBindingImpl;
import com.app.lulu.databinding.FragmentSelectAdddressBindingImpl;
import com.app.lulu.databinding.FragmentSelectAddressPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentSelectCountryBindingImpl;
import com.app.lulu.databinding.FragmentSellWithUsWebViewBindingImpl;

/**
 * Maps a layout id plus the tag on an inflated root view to the generated binding class for that
 * layout. This part covers ids 101 through 150 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for a layout id, throwing when the view's tag does not match.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to exactly one tag string and one binding class. If an id, its tag or
    // its class changes, all three must change together, or a valid view will be rejected.
    switch (internalId) {
      case 101: {
        // The literal is on the left, so a null tag does not throw a NullPointerException here. It
        // falls through to the IllegalArgumentException below with "Received: null". The match is
        // exact, including the "layout/" prefix and the "_0" suffix. A tag with any other suffix
        // is rejected even when the layout name is right.
        if ("layout/fragment_my_orders_return_0".equals(tag)) {
          return new FragmentMyOrdersReturnBindingImpl(component, view);
        }
        // A known id with the wrong tag fails with an exception, while an unknown id returns null
        // at the end. Callers can therefore tell "not handled here" apart from "handled but
        // mismatched".
        throw new IllegalArgumentException("The tag for fragment_my_orders_return is invalid. Received: " + tag);
      }
      case 102: {
        // Case 101 does not claim this tag. Its check is equals, not startsWith, so
        // "layout/fragment_my_orders_return_new_0" only matches here, even though it begins with
        // case 101's layout name.
        if ("layout/fragment_my_orders_return_new_0".equals(tag)) {
          return new FragmentMyOrdersReturnNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_return_new is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_my_returns_0".equals(tag)) {
          return new FragmentMyReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_my_returns_all_0".equals(tag)) {
          return new FragmentMyReturnsAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_all is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_my_returns_complete_0".equals(tag)) {
          return new FragmentMyReturnsCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_complete is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_my_returns_due_0".equals(tag)) {
          return new FragmentMyReturnsDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_due is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_my_returns_order_details_0".equals(tag)) {
          // The returns screens use ids 103 to 107 in name order: my_returns, then _all,
          // _complete, _due and _order_details.
          return new FragmentMyReturnsOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_returns_order_details is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_my_saved_address_0".equals(tag)) {
          return new FragmentMySavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_saved_address is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_newly_added_0".equals(tag)) {
          return new FragmentNewlyAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newly_added is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new FragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_no_permission_delivery_mode_0".equals(tag)) {
          return new FragmentNoPermissionDeliveryModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_permission_delivery_mode is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_offers_dynamic_0".equals(tag)) {
          return new FragmentOffersDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_dynamic is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new FragmentOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_partner_offers_0".equals(tag)) {
          return new FragmentPartnerOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_offers is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_pay_by_0".equals(tag)) {
          return new FragmentPayByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_by is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_payit_0".equals(tag)) {
          return new FragmentPayitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payit is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_payment_offers_0".equals(tag)) {
          return new FragmentPaymentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_offers is invalid. Received: " + tag);
      }
      // The three payment_profile layouts sit at 123, 124 and 125. Each one needs its own full
      // tag, because a shared prefix never matches.
      case 123: {
        if ("layout/fragment_payment_profile_0".equals(tag)) {
          return new FragmentPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_payment_profile_details_0".equals(tag)) {
          return new FragmentPaymentProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile_details is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_payment_profile_tap_pay_0".equals(tag)) {
          return new FragmentPaymentProfileTapPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_profile_tap_pay is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_payment_webview_0".equals(tag)) {
          return new FragmentPaymentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_webview is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_rate_seller_0".equals(tag)) {
          return new FragmentRateSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_seller is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_redirection_0".equals(tag)) {
          return new FragmentRedirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirection is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_refresh_0".equals(tag)) {
          return new FragmentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_reorder_0".equals(tag)) {
          return new FragmentReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reorder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_return_order_0".equals(tag)) {
          return new FragmentReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_return_order_confirmation_0".equals(tag)) {
          return new FragmentReturnOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_confirmation is invalid. Received: " + tag);
      }
      case 137: {
        // This tag extends the one in case 136 with "_modified". Only the exact string selects
        // FragmentReturnOrderConfirmationModifiedBindingImpl.
        if ("layout/fragment_return_order_confirmation_modified_0".equals(tag)) {
          return new FragmentReturnOrderConfirmationModifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_confirmation_modified is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_save_cart_0".equals(tag)) {
          return new FragmentSaveCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_cart is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_saved_address_sheet_0".equals(tag)) {
          return new FragmentSavedAddressSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_address_sheet is invalid. Received: " + tag);
      }
      // save_cart (138), saved_address_sheet (139) and the saved_cart group (140 to 142) are
      // distinct entries. A tag for one never satisfies another.
      case 140: {
        if ("layout/fragment_saved_cart_0".equals(tag)) {
          return new FragmentSavedCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_saved_cart_detail_0".equals(tag)) {
          return new FragmentSavedCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_saved_cart_from_cart_0".equals(tag)) {
          return new FragmentSavedCartFromCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_cart_from_cart is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_saved_gift_card_details_0".equals(tag)) {
          return new FragmentSavedGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_details is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_saved_gift_card_list_0".equals(tag)) {
          return new FragmentSavedGiftCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_list is invalid. Received: " + tag);
      }
      // The tag spells the scanner layout as "q_r_code", with an underscore between each letter,
      // while the class uses "QRCode". The string must stay character for character as written
      // here, or case 145 always throws.
      case 145: {
        if ("layout/fragment_saved_gift_card_q_r_code_scanner_0".equals(tag)) {
          return new FragmentSavedGiftCardQRCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_gift_card_q_r_code_scanner is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // The tag and class both keep the spelling "adddress", and the comparison is exact. Changing
      // the spelling in only one place makes every view for id 147 throw.
      case 147: {
        if ("layout/fragment_select_adddress_0".equals(tag)) {
          return new FragmentSelectAdddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_adddress is invalid. Received: " + tag);
      }
      // This is a different layout from case 147 and has its own id. Its tag starts with
      // "select_address", not "select_adddress", so neither case can match the other's tag.
      case 148: {
        if ("layout/fragment_select_address_payment_profile_0".equals(tag)) {
          return new FragmentSelectAddressPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address_payment_profile is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_select_country_0".equals(tag)) {
          return new FragmentSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
      }
      // Id 150 is the last one handled here. Any higher id skips the switch and reaches the null
      // return.
      case 150: {
        if ("layout/fragment_sell_with_us_web_view_0".equals(tag)) {
          return new FragmentSellWithUsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_with_us_web_view is invalid. Received: " + tag);
      }
    }
    // Ids below 101, above 150, or otherwise missing from the switch produce null rather than an
    // exception. A caller must treat null as "not in this range" and must not pass it on as a
    // binding.
    return null;
  }
}
