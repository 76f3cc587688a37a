package com.app.lulu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.FragmentDeleteAccountBindingImpl;
import com.app.lulu.databinding.FragmentDeleteAccountOtpBindingImpl;
import com.app.lulu.databinding.FragmentDeleteAccountPasswordBindingImpl;
import com.app.lulu.databinding.FragmentDeliveryModeBindingImpl;
import com.app.lulu.databinding.FragmentDeliverySlotsBindingImpl;
import com.app.lulu.databinding.FragmentDigitalDeliveryBindingImpl;
import com.app.lulu.databinding.FragmentEReceiptBindingImpl;
import com.app.lulu.databinding.FragmentEditProfileBindingImpl;
import com.app.lulu.databinding.FragmentEditProfileOtpBindingImpl;
import com.app.lulu.databinding.FragmentEgyptBindingImpl;
import com.app.lulu.databinding.FragmentEgyptFindStoreBindingImpl;
import com.app.lulu.databinding.FragmentEgyptWebViewBindingImpl;
import com.app.lulu.databinding.FragmentRentadexCatalogBindingImpl;
import com.app.lulu.databinding.FragmentEmailSelectionBindingImpl;
import com.app.lulu.databinding.FragmentEwalletBindingImpl;
import com.app.lulu.databinding.FragmentFeedBackBindingImpl;
import com.app.lulu.databinding.FragmentFilterBindingImpl;
import com.app.lulu.databinding.FragmentForgotPasswordBindingImpl;
import com.app.lulu.databinding.FragmentFullViewImageBindingImpl;
import com.app.lulu.databinding.FragmentFullViewSizeChartBindingImpl;
import com.app.lulu.databinding.FragmentGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBindingImpl;
import com.app.lulu.databinding.FragmentGroceryBasketBindingImpl;
import com.app.lulu.databinding.FragmentHappinessNewBindingImpl;
import com.app.lulu.databinding.FragmentHomeBindingImpl;
import com.app.lulu.databinding.FragmentHomeDeliveryBindingImpl;
import com.app.lulu.databinding.FragmentInviteBindingImpl;
import com.app.lulu.databinding.FragmentLocationMapBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyGeneralBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyGetHelpBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyHistoryBindingImpl;
import com.app.lulu.databinding.FragmentLoyaltyTransactionHistoryBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsCreditBindingImpl;
import com.app.lulu.databinding.FragmentLuluCreditsDebitBindingImpl;
import com.app.lulu.databinding.FragmentMOCDBindingImpl;
import com.app.lulu.databinding.FragmentMOCDDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMpgsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardCreditBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardDebitBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardEnterCardDetailsBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeBindingImpl;
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeScannerBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersCancelledBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersDeliveredBindingImpl;
import com.app.lulu.databinding.FragmentMyOrdersOpenBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Both
 * must agree: the id picks the case, and the tag must equal the one string expected for it.
 * Otherwise an IllegalArgumentException is raised rather than binding a class to a view tree it
 * was not built for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Within this range the ids follow the layout names in alphabetical order, from
    // fragment_delete_account at 51 to fragment_my_orders_open at 100. Each case number, tag
    // string and binding class form a matched triple. If one is changed without the others, that
    // screen throws every time it is bound.
    switch(internalId) {
      // 51 is the lowest id this method handles; anything below it gets the null return at the
      // end.
      case  51: {
        // The literal sits on the left, so a null tag makes equals return false and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive. Only the "_0" suffix form is accepted, so the same layout name with any
        // other suffix also throws.
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag that arrived. A different tag
        // means the view came from another layout, while "Received: null" means the root view
        // carried no tag at all.
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_delete_account_otp_0".equals(tag)) {
          return new FragmentDeleteAccountOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_otp is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_delete_account_password_0".equals(tag)) {
          return new FragmentDeleteAccountPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_password is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_delivery_mode_0".equals(tag)) {
          return new FragmentDeliveryModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_mode is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_delivery_slots_0".equals(tag)) {
          return new FragmentDeliverySlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_slots is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_digital_delivery_0".equals(tag)) {
          return new FragmentDigitalDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_delivery is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_e_receipt_0".equals(tag)) {
          return new FragmentEReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_receipt is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_edit_profile_otp_0".equals(tag)) {
          return new FragmentEditProfileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_otp is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_egypt_0".equals(tag)) {
          return new FragmentEgyptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_egypt_find_store_0".equals(tag)) {
          return new FragmentEgyptFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt_find_store is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_egypt_web_view_0".equals(tag)) {
          return new FragmentEgyptWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_egypt_web_view is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_rentadex_catalog_0".equals(tag)) {
          return new FragmentRentadexCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rentadex_catalog is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_email_selection_0".equals(tag)) {
          return new FragmentEmailSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_selection is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_ewallet_0".equals(tag)) {
          return new FragmentEwalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new FragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_full_view_image_0".equals(tag)) {
          return new FragmentFullViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_view_image is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_full_view_size_chart_0".equals(tag)) {
          return new FragmentFullViewSizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_view_size_chart is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_gift_card_0".equals(tag)) {
          return new FragmentGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_gift_card_select_variant_0".equals(tag)) {
          return new FragmentGiftCardSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_select_variant is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_grocery_basket_0".equals(tag)) {
          return new FragmentGroceryBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grocery_basket is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_happiness_new_0".equals(tag)) {
          return new FragmentHappinessNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happiness_new is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_home_delivery_0".equals(tag)) {
          return new FragmentHomeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_delivery is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_location_map_0".equals(tag)) {
          return new FragmentLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_map is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new FragmentLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_loyalty_general_0".equals(tag)) {
          return new FragmentLoyaltyGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_general is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_loyalty_get_help_0".equals(tag)) {
          return new FragmentLoyaltyGetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_get_help is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_loyalty_history_0".equals(tag)) {
          return new FragmentLoyaltyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_history is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_loyalty_transaction_history_0".equals(tag)) {
          return new FragmentLoyaltyTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_transaction_history is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_lulu_credits_0".equals(tag)) {
          return new FragmentLuluCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_lulu_credits_credit_0".equals(tag)) {
          return new FragmentLuluCreditsCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits_credit is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_lulu_credits_debit_0".equals(tag)) {
          return new FragmentLuluCreditsDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lulu_credits_debit is invalid. Received: " + tag);
      }
      // Binding class names come from the layout name by dropping the underscores and capitalizing
      // each part. Single-letter parts therefore run together: fragment_m_o_c_d gives
      // FragmentMOCD, then BindingImpl is appended.
      case  87: {
        if ("layout/fragment_m_o_c_d_0".equals(tag)) {
          return new FragmentMOCDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_o_c_d is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_m_o_c_d_details_0".equals(tag)) {
          return new FragmentMOCDDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_o_c_d_details is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_mpgs_0".equals(tag)) {
          return new FragmentMpgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mpgs is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_my_gift_card_0".equals(tag)) {
          return new FragmentMyGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_my_gift_card_credit_0".equals(tag)) {
          return new FragmentMyGiftCardCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_credit is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_my_gift_card_debit_0".equals(tag)) {
          return new FragmentMyGiftCardDebitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_debit is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_my_gift_card_details_0".equals(tag)) {
          return new FragmentMyGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_details is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_my_gift_card_enter_card_details_0".equals(tag)) {
          return new FragmentMyGiftCardEnterCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_enter_card_details is invalid. Received: " + tag);
      }
      // The same naming rule joins the single letters here: fragment_my_gift_card_q_r_code gives
      // FragmentMyGiftCardQRCode, then BindingImpl. The tag keeps the underscored form, so the tag
      // string and the class name do not look alike.
      case  95: {
        if ("layout/fragment_my_gift_card_q_r_code_0".equals(tag)) {
          return new FragmentMyGiftCardQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_q_r_code is invalid. Received: " + tag);
      }
      // This tag differs from the one in case 95 only by the trailing "_scanner". Because equals
      // is exact, a prefix match never selects the wrong case.
      case  96: {
        if ("layout/fragment_my_gift_card_q_r_code_scanner_0".equals(tag)) {
          return new FragmentMyGiftCardQRCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift_card_q_r_code_scanner is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new FragmentMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_my_orders_cancelled_0".equals(tag)) {
          return new FragmentMyOrdersCancelledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_cancelled is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_my_orders_delivered_0".equals(tag)) {
          return new FragmentMyOrdersDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_delivered is invalid. Received: " + tag);
      }
      // 100 is the highest id this method accepts. Any id above it skips every case and reaches
      // the null return.
      case  100: {
        if ("layout/fragment_my_orders_open_0".equals(tag)) {
          return new FragmentMyOrdersOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders_open is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 match no case and return null without throwing. A null result
    // therefore means the id was not in this range, while a known id with a wrong tag always
    // throws. Those two outcomes must not be treated as the same failure.
    return null;
  }
}
