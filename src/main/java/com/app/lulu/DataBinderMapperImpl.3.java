package com.app.lulu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.databinding.ActivityAppDisabledBindingImpl;
import com.app.lulu.databinding.ActivityHappinessIdBindingImpl;
import com.app.lulu.databinding.ActivityHappinessIdBindingLandImpl;
import com.app.lulu.databinding.ActivityLanguageBindingImpl;
import com.app.lulu.databinding.ActivityMainBindingImpl;
import com.app.lulu.databinding.ActivityOnboardingBindingImpl;
import com.app.lulu.databinding.ActivityServerDownBindingImpl;
import com.app.lulu.databinding.ActivitySplashBindingImpl;
import com.app.lulu.databinding.BottomSheetBarcodeBindingImpl;
import com.app.lulu.databinding.BottomSheetConfirmOrderBindingImpl;
import com.app.lulu.databinding.BottomSheetExpressDeliveryBindingImpl;
import com.app.lulu.databinding.BottomSheetHappinessBannerBindingImpl;
import com.app.lulu.databinding.BottomSheetHappinessFilterBindingImpl;
import com.app.lulu.databinding.BottomSheetPlpVariantBindingImpl;
import com.app.lulu.databinding.BottomSheetSellersBindingImpl;
import com.app.lulu.databinding.BottomSheetSortBindingImpl;
import com.app.lulu.databinding.BottomSheetVoiceSearchBindingImpl;
import com.app.lulu.databinding.BottomSheetWishlistBindingImpl;
import com.app.lulu.databinding.DialogBannerNewBottomSheetFragmentBindingImpl;
import com.app.lulu.databinding.DialogCartRemovedItemsBindingImpl;
import com.app.lulu.databinding.DialogCompleteOrderProductsBindingImpl;
import com.app.lulu.databinding.DialogEmailSelectionConfirmationBindingImpl;
import com.app.lulu.databinding.DialogHappinesEnrollBindingImpl;
import com.app.lulu.databinding.DialogMultipleAccountBindingImpl;
import com.app.lulu.databinding.DialogTapPromotionOverMessageBindingImpl;
import com.app.lulu.databinding.DialogUpdatedCartAmountBindingImpl;
import com.app.lulu.databinding.DialogVerifyEmiratesIdBindingImpl;
import com.app.lulu.databinding.ExtendedWarrentyItemBindingImpl;
import com.app.lulu.databinding.FragmentAccountBindingImpl;
import com.app.lulu.databinding.FragmentAccountWebViewBindingImpl;
import com.app.lulu.databinding.FragmentAddNewGiftCardBindingImpl;
import com.app.lulu.databinding.FragmentAddOrEditAddressBindingImpl;
import com.app.lulu.databinding.FragmentAddPaymentProfileBindingImpl;
import com.app.lulu.databinding.FragmentAddReviewBindingImpl;
import com.app.lulu.databinding.FragmentAddressOtpBindingImpl;
import com.app.lulu.databinding.FragmentAllReviewsBindingImpl;
import com.app.lulu.databinding.FragmentAppDisabledBindingImpl;
import com.app.lulu.databinding.FragmentApplyCouponBindingImpl;
import com.app.lulu.databinding.FragmentBarcodeBindingImpl;
import com.app.lulu.databinding.FragmentCancelOrderBindingImpl;
import com.app.lulu.databinding.FragmentCancelOrderConfirmationBindingImpl;
import com.app.lulu.databinding.FragmentCancelledProductsBindingImpl;
import com.app.lulu.databinding.FragmentCardVerificationWebviewBindingImpl;
import com.app.lulu.databinding.FragmentCartBindingImpl;
import com.app.lulu.databinding.FragmentCategoriesBindingImpl;
import com.app.lulu.databinding.FragmentChangePasswordBindingImpl;
import com.app.lulu.databinding.FragmentCommunicationPreferencesBindingImpl;
import com.app.lulu.databinding.FragmentCompleteOrderBindingImpl;
import com.app.lulu.databinding.FragmentCompleteOrderPickUpBindingImpl;
import com.app.lulu.databinding.FragmentCyberSourceBindingImpl;
import com.app.lulu.databinding.FragmentCyberSourceWebViewBindingImpl;

/**
 * Maps an internal layout id plus the tag found on the inflated root view to the matching binding
 * implementation. The id alone is not trusted: every case compares the tag to the exact layout
 * path it expects, so a view inflated from another layout is rejected instead of being bound with
 * the wrong field layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for internal layout ids 1..50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case follows the same rule: compare the tag with a single path of the form
    // "layout/<name>_0" and build that layout's binding, or throw. The shown cases are numbered
    // from 1 to 50 in the alphabetical order of the layout names. Each id has to stay paired with
    // the same layout name and tag, and the caller uses that same numbering.
    switch(internalId) {
      case  1: {
        // The comparison runs as literal.equals(tag), so a null tag or a tag that is not a String
        // never matches and never throws a NullPointerException. The match is exact and
        // case-sensitive, and the folder prefix is part of the string.
        if ("layout/activity_app_disabled_0".equals(tag)) {
          return new ActivityAppDisabledBindingImpl(component, view);
        }
        // The message carries the received tag, which makes it possible to tell a view from the
        // wrong layout apart from a view that has no tag at all (null).
        throw new IllegalArgumentException("The tag for activity_app_disabled is invalid. Received: " + tag);
      }
      case  2: {
        // Id 2 is the only id with two layout folders. The landscape and default tags are
        // different strings, so at most one branch can match, and each builds its own class. A new
        // orientation or qualifier variant of a layout needs its own tag branch inside the same
        // case; otherwise inflating that variant reaches the throw below.
        if ("layout-land/activity_happiness_id_0".equals(tag)) {
          return new ActivityHappinessIdBindingLandImpl(component, view);
        }
        // The default-folder tag for id 2. Neither branch matches when the tag is null, which
        // gives "Received: null" in the message.
        if ("layout/activity_happiness_id_0".equals(tag)) {
          return new ActivityHappinessIdBindingImpl(component, view);
        }
        // This is reached only when the tag matches neither the landscape nor the default path for
        // activity_happiness_id.
        throw new IllegalArgumentException("The tag for activity_happiness_id is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_server_down_0".equals(tag)) {
          return new ActivityServerDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_down is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bottom_sheet_barcode_0".equals(tag)) {
          return new BottomSheetBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_barcode is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bottom_sheet_confirm_order_0".equals(tag)) {
          return new BottomSheetConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_order is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_express_delivery_0".equals(tag)) {
          return new BottomSheetExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_express_delivery is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bottom_sheet_happiness_banner_0".equals(tag)) {
          return new BottomSheetHappinessBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_happiness_banner is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/bottom_sheet_happiness_filter_0".equals(tag)) {
          return new BottomSheetHappinessFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_happiness_filter is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/bottom_sheet_plp_variant_0".equals(tag)) {
          return new BottomSheetPlpVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_plp_variant is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/bottom_sheet_sellers_0".equals(tag)) {
          return new BottomSheetSellersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sellers is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/bottom_sheet_voice_search_0".equals(tag)) {
          return new BottomSheetVoiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_voice_search is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bottom_sheet_wishlist_0".equals(tag)) {
          return new BottomSheetWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_wishlist is invalid. Received: " + tag);
      }
      case  18: {
        // The layout name contains "bottom_sheet_fragment", but it still uses the plain "layout/"
        // folder and the usual "_0" suffix. Only the full string decides the match.
        if ("layout/dialog_banner_new_bottom_sheet_fragment_0".equals(tag)) {
          return new DialogBannerNewBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_new_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_cart_removed_items_0".equals(tag)) {
          return new DialogCartRemovedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_removed_items is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_complete_order_products_0".equals(tag)) {
          return new DialogCompleteOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_order_products is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_email_selection_confirmation_0".equals(tag)) {
          return new DialogEmailSelectionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_selection_confirmation is invalid. Received: " + tag);
      }
      case  22: {
        // "happines" is written with one s in the tag, the layout name and the class name. The tag
        // has to stay character-for-character equal to the layout's resource name. If the spelling
        // changes in only one of these places, case 22 throws on every call.
        if ("layout/dialog_happines_enroll_0".equals(tag)) {
          return new DialogHappinesEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_happines_enroll is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_multiple_account_0".equals(tag)) {
          return new DialogMultipleAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multiple_account is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_tap_promotion_over_message_0".equals(tag)) {
          return new DialogTapPromotionOverMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tap_promotion_over_message is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_updated_cart_amount_0".equals(tag)) {
          return new DialogUpdatedCartAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updated_cart_amount is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_verify_emirates_id_0".equals(tag)) {
          return new DialogVerifyEmiratesIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_emirates_id is invalid. Received: " + tag);
      }
      case  27: {
        // "warrenty" is matched literally for the same reason. A tag spelled differently from the
        // layout resource never matches.
        if ("layout/extended_warrenty_item_0".equals(tag)) {
          return new ExtendedWarrentyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extended_warrenty_item is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_account_web_view_0".equals(tag)) {
          return new FragmentAccountWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_web_view is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_add_new_gift_card_0".equals(tag)) {
          return new FragmentAddNewGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_gift_card is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_add_or_edit_address_0".equals(tag)) {
          return new FragmentAddOrEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_edit_address is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_add_payment_profile_0".equals(tag)) {
          return new FragmentAddPaymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_profile is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_add_review_0".equals(tag)) {
          return new FragmentAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_address_otp_0".equals(tag)) {
          return new FragmentAddressOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_otp is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_all_reviews_0".equals(tag)) {
          return new FragmentAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_reviews is invalid. Received: " + tag);
      }
      case  36: {
        // fragment_app_disabled (36) and activity_app_disabled (1) are separate ids with separate
        // classes. Passing one layout's tag under the other's id throws and does not fall back to
        // the similarly named binding.
        if ("layout/fragment_app_disabled_0".equals(tag)) {
          return new FragmentAppDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_disabled is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_apply_coupon_0".equals(tag)) {
          return new FragmentApplyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_coupon is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          return new FragmentBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_cancel_order_0".equals(tag)) {
          return new FragmentCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_cancel_order_confirmation_0".equals(tag)) {
          return new FragmentCancelOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_order_confirmation is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_cancelled_products_0".equals(tag)) {
          return new FragmentCancelledProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancelled_products is invalid. Received: " + tag);
      }
      case  42: {
        // The tag is spelled "webview" here, while id 50 uses "web_view". Each tag follows its own
        // layout name, so the two forms cannot be swapped.
        if ("layout/fragment_card_verification_webview_0".equals(tag)) {
          return new FragmentCardVerificationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_verification_webview is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_communication_preferences_0".equals(tag)) {
          return new FragmentCommunicationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communication_preferences is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_complete_order_0".equals(tag)) {
          return new FragmentCompleteOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_order is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_complete_order_pick_up_0".equals(tag)) {
          return new FragmentCompleteOrderPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_order_pick_up is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_cyber_source_0".equals(tag)) {
          return new FragmentCyberSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cyber_source is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_cyber_source_web_view_0".equals(tag)) {
          return new FragmentCyberSourceWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cyber_source_web_view is invalid. Received: " + tag);
      }
    }
    // Ids with no case here, including 0, negatives and anything above 50, fall through to null
    // rather than throwing. Null therefore means "not handled by this method", while a known id
    // with a wrong tag always ends in an exception.
    return null;
  }

}
