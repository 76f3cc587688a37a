package com.app.lulu;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Mapper that holds two fixed lookup tables: layout keys to layout resource ids, and integer ids
 * to binding variable names. Both tables sit in private static nested classes. The JVM initializes
 * a nested class only on first active use, so neither table is built until something reads its
 * sKeys field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {



  /**
   * Table from a layout key string to the int resource id in com.app.lulu.R.layout. Each key is
   * the resource folder, a slash, the layout name and the suffix "_0", for example
   * "layout/fragment_cart_0". A lookup must match that whole string exactly, folder and suffix
   * included. HashMap.get returns null for any string not put here, so callers get null rather
   * than an exception for an unknown key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 375 equals the number of puts in the block below. With HashMap's default
     * load factor of 0.75, a requested capacity of 375 rounds up to a table of 512 buckets with a
     * resize threshold of 384 (512 * 0.75). The 375 entries therefore fit without any rehash.
     * Adding more than 9 further entries crosses 384 and causes one resize; that still works, it
     * only costs a rehash. The reference is final, but the map itself stays mutable; nothing
     * outside this block writes to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);

    static {
      // The JVM runs this static block exactly once, under the class initialization lock. A thread
      // that touches sKeys while another thread is still filling it waits until the block
      // finishes, so a reader never sees a half-filled table. Insertion order has no effect on a
      // HashMap, and the alphabetical order here only helps when scanning. Each int id from
      // com.app.lulu.R.layout is autoboxed into an Integer value. A repeated key would silently
      // replace the earlier id, so every key string must stay unique. The key string and the
      // R.layout field on the same line must name the same layout. Renaming a layout means
      // changing both, or lookups by the old string return null.
      sKeys.put("layout/activity_app_disabled_0", com.app.lulu.R.layout.activity_app_disabled);
      // Two keys lead to the same id here. The landscape folder "layout-land" and the default
      // folder "layout" both resolve to activity_happiness_id, so a lookup by either folder's key
      // yields one resource id. Dropping either line leaves that folder's key without an entry.
      sKeys.put("layout-land/activity_happiness_id_0", com.app.lulu.R.layout.activity_happiness_id);
      // Default-folder entry for the same layout as the "layout-land" key above. It is kept as a
      // separate key because the folder prefix is part of the string being matched.
      sKeys.put("layout/activity_happiness_id_0", com.app.lulu.R.layout.activity_happiness_id);
      sKeys.put("layout/activity_language_0", com.app.lulu.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.app.lulu.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.app.lulu.R.layout.activity_onboarding);
      sKeys.put("layout/activity_server_down_0", com.app.lulu.R.layout.activity_server_down);
      sKeys.put("layout/activity_splash_0", com.app.lulu.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_barcode_0", com.app.lulu.R.layout.bottom_sheet_barcode);
      sKeys.put("layout/bottom_sheet_confirm_order_0", com.app.lulu.R.layout.bottom_sheet_confirm_order);
      sKeys.put("layout/bottom_sheet_express_delivery_0", com.app.lulu.R.layout.bottom_sheet_express_delivery);
      sKeys.put("layout/bottom_sheet_happiness_banner_0", com.app.lulu.R.layout.bottom_sheet_happiness_banner);
      sKeys.put("layout/bottom_sheet_happiness_filter_0", com.app.lulu.R.layout.bottom_sheet_happiness_filter);
      sKeys.put("layout/bottom_sheet_plp_variant_0", com.app.lulu.R.layout.bottom_sheet_plp_variant);
      sKeys.put("layout/bottom_sheet_sellers_0", com.app.lulu.R.layout.bottom_sheet_sellers);
      sKeys.put("layout/bottom_sheet_sort_0", com.app.lulu.R.layout.bottom_sheet_sort);
      sKeys.put("layout/bottom_sheet_voice_search_0", com.app.lulu.R.layout.bottom_sheet_voice_search);
      sKeys.put("layout/bottom_sheet_wishlist_0", com.app.lulu.R.layout.bottom_sheet_wishlist);
      sKeys.put("layout/dialog_banner_new_bottom_sheet_fragment_0", com.app.lulu.R.layout.dialog_banner_new_bottom_sheet_fragment);
      sKeys.put("layout/dialog_cart_removed_items_0", com.app.lulu.R.layout.dialog_cart_removed_items);
      sKeys.put("layout/dialog_complete_order_products_0", com.app.lulu.R.layout.dialog_complete_order_products);
      sKeys.put("layout/dialog_email_selection_confirmation_0", com.app.lulu.R.layout.dialog_email_selection_confirmation);
      sKeys.put("layout/dialog_happines_enroll_0", com.app.lulu.R.layout.dialog_happines_enroll);
      sKeys.put("layout/dialog_multiple_account_0", com.app.lulu.R.layout.dialog_multiple_account);
      sKeys.put("layout/dialog_tap_promotion_over_message_0", com.app.lulu.R.layout.dialog_tap_promotion_over_message);
      sKeys.put("layout/dialog_updated_cart_amount_0", com.app.lulu.R.layout.dialog_updated_cart_amount);
      sKeys.put("layout/dialog_verify_emirates_id_0", com.app.lulu.R.layout.dialog_verify_emirates_id);
      sKeys.put("layout/extended_warrenty_item_0", com.app.lulu.R.layout.extended_warrenty_item);
      sKeys.put("layout/fragment_account_0", com.app.lulu.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_web_view_0", com.app.lulu.R.layout.fragment_account_web_view);
      sKeys.put("layout/fragment_add_new_gift_card_0", com.app.lulu.R.layout.fragment_add_new_gift_card);
      sKeys.put("layout/fragment_add_or_edit_address_0", com.app.lulu.R.layout.fragment_add_or_edit_address);
      sKeys.put("layout/fragment_add_payment_profile_0", com.app.lulu.R.layout.fragment_add_payment_profile);
      sKeys.put("layout/fragment_add_review_0", com.app.lulu.R.layout.fragment_add_review);
      sKeys.put("layout/fragment_address_otp_0", com.app.lulu.R.layout.fragment_address_otp);
      sKeys.put("layout/fragment_all_reviews_0", com.app.lulu.R.layout.fragment_all_reviews);
      sKeys.put("layout/fragment_app_disabled_0", com.app.lulu.R.layout.fragment_app_disabled);
      sKeys.put("layout/fragment_apply_coupon_0", com.app.lulu.R.layout.fragment_apply_coupon);
      sKeys.put("layout/fragment_barcode_0", com.app.lulu.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_cancel_order_0", com.app.lulu.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_cancel_order_confirmation_0", com.app.lulu.R.layout.fragment_cancel_order_confirmation);
      sKeys.put("layout/fragment_cancelled_products_0", com.app.lulu.R.layout.fragment_cancelled_products);
      sKeys.put("layout/fragment_card_verification_webview_0", com.app.lulu.R.layout.fragment_card_verification_webview);
      sKeys.put("layout/fragment_cart_0", com.app.lulu.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", com.app.lulu.R.layout.fragment_categories);
      sKeys.put("layout/fragment_change_password_0", com.app.lulu.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_communication_preferences_0", com.app.lulu.R.layout.fragment_communication_preferences);
      sKeys.put("layout/fragment_complete_order_0", com.app.lulu.R.layout.fragment_complete_order);
      sKeys.put("layout/fragment_complete_order_pick_up_0", com.app.lulu.R.layout.fragment_complete_order_pick_up);
      sKeys.put("layout/fragment_cyber_source_0", com.app.lulu.R.layout.fragment_cyber_source);
      sKeys.put("layout/fragment_cyber_source_web_view_0", com.app.lulu.R.layout.fragment_cyber_source_web_view);
      sKeys.put("layout/fragment_delete_account_0", com.app.lulu.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_otp_0", com.app.lulu.R.layout.fragment_delete_account_otp);
      sKeys.put("layout/fragment_delete_account_password_0", com.app.lulu.R.layout.fragment_delete_account_password);
      sKeys.put("layout/fragment_delivery_mode_0", com.app.lulu.R.layout.fragment_delivery_mode);
      sKeys.put("layout/fragment_delivery_slots_0", com.app.lulu.R.layout.fragment_delivery_slots);
      sKeys.put("layout/fragment_digital_delivery_0", com.app.lulu.R.layout.fragment_digital_delivery);
      sKeys.put("layout/fragment_e_receipt_0", com.app.lulu.R.layout.fragment_e_receipt);
      sKeys.put("layout/fragment_edit_profile_0", com.app.lulu.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_otp_0", com.app.lulu.R.layout.fragment_edit_profile_otp);
      sKeys.put("layout/fragment_egypt_0", com.app.lulu.R.layout.fragment_egypt);
      sKeys.put("layout/fragment_egypt_find_store_0", com.app.lulu.R.layout.fragment_egypt_find_store);
      sKeys.put("layout/fragment_egypt_web_view_0", com.app.lulu.R.layout.fragment_egypt_web_view);
      sKeys.put("layout/fragment_rentadex_catalog_0", com.app.lulu.R.layout.fragment_rentadex_catalog);
      sKeys.put("layout/fragment_email_selection_0", com.app.lulu.R.layout.fragment_email_selection);
      sKeys.put("layout/fragment_ewallet_0", com.app.lulu.R.layout.fragment_ewallet);
      sKeys.put("layout/fragment_feed_back_0", com.app.lulu.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_filter_0", com.app.lulu.R.layout.fragment_filter);
      sKeys.put("layout/fragment_forgot_password_0", com.app.lulu.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_full_view_image_0", com.app.lulu.R.layout.fragment_full_view_image);
      sKeys.put("layout/fragment_full_view_size_chart_0", com.app.lulu.R.layout.fragment_full_view_size_chart);
      sKeys.put("layout/fragment_gift_card_0", com.app.lulu.R.layout.fragment_gift_card);
      sKeys.put("layout/fragment_gift_card_select_variant_0", com.app.lulu.R.layout.fragment_gift_card_select_variant);
      sKeys.put("layout/fragment_grocery_basket_0", com.app.lulu.R.layout.fragment_grocery_basket);
      sKeys.put("layout/fragment_happiness_new_0", com.app.lulu.R.layout.fragment_happiness_new);
      sKeys.put("layout/fragment_home_0", com.app.lulu.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_delivery_0", com.app.lulu.R.layout.fragment_home_delivery);
      sKeys.put("layout/fragment_invite_0", com.app.lulu.R.layout.fragment_invite);
      sKeys.put("layout/fragment_location_map_0", com.app.lulu.R.layout.fragment_location_map);
      sKeys.put("layout/fragment_loyalty_0", com.app.lulu.R.layout.fragment_loyalty);
      sKeys.put("layout/fragment_loyalty_general_0", com.app.lulu.R.layout.fragment_loyalty_general);
      sKeys.put("layout/fragment_loyalty_get_help_0", com.app.lulu.R.layout.fragment_loyalty_get_help);
      sKeys.put("layout/fragment_loyalty_history_0", com.app.lulu.R.layout.fragment_loyalty_history);
      sKeys.put("layout/fragment_loyalty_transaction_history_0", com.app.lulu.R.layout.fragment_loyalty_transaction_history);
      sKeys.put("layout/fragment_lulu_credits_0", com.app.lulu.R.layout.fragment_lulu_credits);
      sKeys.put("layout/fragment_lulu_credits_credit_0", com.app.lulu.R.layout.fragment_lulu_credits_credit);
      sKeys.put("layout/fragment_lulu_credits_debit_0", com.app.lulu.R.layout.fragment_lulu_credits_debit);
      sKeys.put("layout/fragment_m_o_c_d_0", com.app.lulu.R.layout.fragment_m_o_c_d);
      sKeys.put("layout/fragment_m_o_c_d_details_0", com.app.lulu.R.layout.fragment_m_o_c_d_details);
      sKeys.put("layout/fragment_mpgs_0", com.app.lulu.R.layout.fragment_mpgs);
      sKeys.put("layout/fragment_my_gift_card_0", com.app.lulu.R.layout.fragment_my_gift_card);
      sKeys.put("layout/fragment_my_gift_card_credit_0", com.app.lulu.R.layout.fragment_my_gift_card_credit);
      sKeys.put("layout/fragment_my_gift_card_debit_0", com.app.lulu.R.layout.fragment_my_gift_card_debit);
      sKeys.put("layout/fragment_my_gift_card_details_0", com.app.lulu.R.layout.fragment_my_gift_card_details);
      sKeys.put("layout/fragment_my_gift_card_enter_card_details_0", com.app.lulu.R.layout.fragment_my_gift_card_enter_card_details);
      sKeys.put("layout/fragment_my_gift_card_q_r_code_0", com.app.lulu.R.layout.fragment_my_gift_card_q_r_code);
      sKeys.put("layout/fragment_my_gift_card_q_r_code_scanner_0", com.app.lulu.R.layout.fragment_my_gift_card_q_r_code_scanner);
      sKeys.put("layout/fragment_my_orders_0", com.app.lulu.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_orders_cancelled_0", com.app.lulu.R.layout.fragment_my_orders_cancelled);
      sKeys.put("layout/fragment_my_orders_delivered_0", com.app.lulu.R.layout.fragment_my_orders_delivered);
      sKeys.put("layout/fragment_my_orders_open_0", com.app.lulu.R.layout.fragment_my_orders_open);
      sKeys.put("layout/fragment_my_orders_return_0", com.app.lulu.R.layout.fragment_my_orders_return);
      sKeys.put("layout/fragment_my_orders_return_new_0", com.app.lulu.R.layout.fragment_my_orders_return_new);
      sKeys.put("layout/fragment_my_returns_0", com.app.lulu.R.layout.fragment_my_returns);
      sKeys.put("layout/fragment_my_returns_all_0", com.app.lulu.R.layout.fragment_my_returns_all);
      sKeys.put("layout/fragment_my_returns_complete_0", com.app.lulu.R.layout.fragment_my_returns_complete);
      sKeys.put("layout/fragment_my_returns_due_0", com.app.lulu.R.layout.fragment_my_returns_due);
      sKeys.put("layout/fragment_my_returns_order_details_0", com.app.lulu.R.layout.fragment_my_returns_order_details);
      sKeys.put("layout/fragment_my_saved_address_0", com.app.lulu.R.layout.fragment_my_saved_address);
      sKeys.put("layout/fragment_newly_added_0", com.app.lulu.R.layout.fragment_newly_added);
      sKeys.put("layout/fragment_no_internet_0", com.app.lulu.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_no_permission_delivery_mode_0", com.app.lulu.R.layout.fragment_no_permission_delivery_mode);
      sKeys.put("layout/fragment_notification_0", com.app.lulu.R.layout.fragment_notification);
      sKeys.put("layout/fragment_offers_0", com.app.lulu.R.layout.fragment_offers);
      sKeys.put("layout/fragment_offers_dynamic_0", com.app.lulu.R.layout.fragment_offers_dynamic);
      sKeys.put("layout/fragment_order_confirmation_0", com.app.lulu.R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_details_0", com.app.lulu.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_otp_0", com.app.lulu.R.layout.fragment_otp);
      sKeys.put("layout/fragment_partner_offers_0", com.app.lulu.R.layout.fragment_partner_offers);
      sKeys.put("layout/fragment_pay_by_0", com.app.lulu.R.layout.fragment_pay_by);
      sKeys.put("layout/fragment_payit_0", com.app.lulu.R.layout.fragment_payit);
      sKeys.put("layout/fragment_payment_0", com.app.lulu.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_offers_0", com.app.lulu.R.layout.fragment_payment_offers);
      sKeys.put("layout/fragment_payment_profile_0", com.app.lulu.R.layout.fragment_payment_profile);
      sKeys.put("layout/fragment_payment_profile_details_0", com.app.lulu.R.layout.fragment_payment_profile_details);
      sKeys.put("layout/fragment_payment_profile_tap_pay_0", com.app.lulu.R.layout.fragment_payment_profile_tap_pay);
      sKeys.put("layout/fragment_payment_webview_0", com.app.lulu.R.layout.fragment_payment_webview);
      sKeys.put("layout/fragment_product_details_0", com.app.lulu.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_list_0", com.app.lulu.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_products_0", com.app.lulu.R.layout.fragment_products);
      sKeys.put("layout/fragment_rate_seller_0", com.app.lulu.R.layout.fragment_rate_seller);
      sKeys.put("layout/fragment_redirection_0", com.app.lulu.R.layout.fragment_redirection);
      sKeys.put("layout/fragment_refresh_0", com.app.lulu.R.layout.fragment_refresh);
      sKeys.put("layout/fragment_reorder_0", com.app.lulu.R.layout.fragment_reorder);
      sKeys.put("layout/fragment_reset_password_0", com.app.lulu.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_return_order_0", com.app.lulu.R.layout.fragment_return_order);
      sKeys.put("layout/fragment_return_order_confirmation_0", com.app.lulu.R.layout.fragment_return_order_confirmation);
      sKeys.put("layout/fragment_return_order_confirmation_modified_0", com.app.lulu.R.layout.fragment_return_order_confirmation_modified);
      sKeys.put("layout/fragment_save_cart_0", com.app.lulu.R.layout.fragment_save_cart);
      sKeys.put("layout/fragment_saved_address_sheet_0", com.app.lulu.R.layout.fragment_saved_address_sheet);
      sKeys.put("layout/fragment_saved_cart_0", com.app.lulu.R.layout.fragment_saved_cart);
      sKeys.put("layout/fragment_saved_cart_detail_0", com.app.lulu.R.layout.fragment_saved_cart_detail);
      sKeys.put("layout/fragment_saved_cart_from_cart_0", com.app.lulu.R.layout.fragment_saved_cart_from_cart);
      sKeys.put("layout/fragment_saved_gift_card_details_0", com.app.lulu.R.layout.fragment_saved_gift_card_details);
      sKeys.put("layout/fragment_saved_gift_card_list_0", com.app.lulu.R.layout.fragment_saved_gift_card_list);
      sKeys.put("layout/fragment_saved_gift_card_q_r_code_scanner_0", com.app.lulu.R.layout.fragment_saved_gift_card_q_r_code_scanner);
      sKeys.put("layout/fragment_search_0", com.app.lulu.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_adddress_0", com.app.lulu.R.layout.fragment_select_adddress);
      sKeys.put("layout/fragment_select_address_payment_profile_0", com.app.lulu.R.layout.fragment_select_address_payment_profile);
      sKeys.put("layout/fragment_select_country_0", com.app.lulu.R.layout.fragment_select_country);
      sKeys.put("layout/fragment_sell_with_us_web_view_0", com.app.lulu.R.layout.fragment_sell_with_us_web_view);
      sKeys.put("layout/fragment_seller_details_0", com.app.lulu.R.layout.fragment_seller_details);
      sKeys.put("layout/fragment_sign_in_0", com.app.lulu.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.app.lulu.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_specifications_all_0", com.app.lulu.R.layout.fragment_specifications_all);
      sKeys.put("layout/fragment_store_locator_0", com.app.lulu.R.layout.fragment_store_locator);
      sKeys.put("layout/fragment_store_pick_up_0", com.app.lulu.R.layout.fragment_store_pick_up);
      sKeys.put("layout/fragment_substitute_products_0", com.app.lulu.R.layout.fragment_substitute_products);
      sKeys.put("layout/fragment_tamara_web_view_0", com.app.lulu.R.layout.fragment_tamara_web_view);
      sKeys.put("layout/fragment_tap_pay_web_view_0", com.app.lulu.R.layout.fragment_tap_pay_web_view);
      sKeys.put("layout/fragment_track_order_web_view_0", com.app.lulu.R.layout.fragment_track_order_web_view);
      sKeys.put("layout/fragment_undeliverable_0", com.app.lulu.R.layout.fragment_undeliverable);
      sKeys.put("layout/fragment_welcome_0", com.app.lulu.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_wishlist_0", com.app.lulu.R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_wishlist_detail_0", com.app.lulu.R.layout.fragment_wishlist_detail);
      sKeys.put("layout/fragment_your_vouchers_0", com.app.lulu.R.layout.fragment_your_vouchers);
      sKeys.put("layout/gift_card_0", com.app.lulu.R.layout.gift_card);
      sKeys.put("layout/item_applied_coupons_0", com.app.lulu.R.layout.item_applied_coupons);
      sKeys.put("layout/item_bought_together_0", com.app.lulu.R.layout.item_bought_together);
      sKeys.put("layout/item_brand_products_0", com.app.lulu.R.layout.item_brand_products);
      sKeys.put("layout/item_calender_view_0", com.app.lulu.R.layout.item_calender_view);
      sKeys.put("layout/item_cancel_order_0", com.app.lulu.R.layout.item_cancel_order);
      sKeys.put("layout/item_cancel_order_confirmation_0", com.app.lulu.R.layout.item_cancel_order_confirmation);
      sKeys.put("layout/item_cancelled_products_0", com.app.lulu.R.layout.item_cancelled_products);
      sKeys.put("layout/item_cart_applied_promotions_0", com.app.lulu.R.layout.item_cart_applied_promotions);
      sKeys.put("layout/item_cart_previous_order_product_0", com.app.lulu.R.layout.item_cart_previous_order_product);
      sKeys.put("layout/item_cart_price_change_0", com.app.lulu.R.layout.item_cart_price_change);
      sKeys.put("layout/item_cart_product_0", com.app.lulu.R.layout.item_cart_product);
      sKeys.put("layout/item_cart_recently_viewed_product_0", com.app.lulu.R.layout.item_cart_recently_viewed_product);
      sKeys.put("layout/item_cart_removed_products_0", com.app.lulu.R.layout.item_cart_removed_products);
      sKeys.put("layout/item_cart_wishlist_product_0", com.app.lulu.R.layout.item_cart_wishlist_product);
      sKeys.put("layout/item_categories_0", com.app.lulu.R.layout.item_categories);
      sKeys.put("layout/item_coupon_code_single_0", com.app.lulu.R.layout.item_coupon_code_single);
      sKeys.put("layout/item_credit_transaction_log_0", com.app.lulu.R.layout.item_credit_transaction_log);
      sKeys.put("layout/item_custom_new_snackbar_0", com.app.lulu.R.layout.item_custom_new_snackbar);
      sKeys.put("layout/item_customer_qa_0", com.app.lulu.R.layout.item_customer_qa);
      sKeys.put("layout/item_cyber_source_card_0", com.app.lulu.R.layout.item_cyber_source_card);
      sKeys.put("layout/item_debit_transaction_log_0", com.app.lulu.R.layout.item_debit_transaction_log);
      sKeys.put("layout/item_delivery_areas_0", com.app.lulu.R.layout.item_delivery_areas);
      sKeys.put("layout/item_delivery_cities_0", com.app.lulu.R.layout.item_delivery_cities);
      sKeys.put("layout/item_delivery_slot_0", com.app.lulu.R.layout.item_delivery_slot);
      sKeys.put("layout/item_digital_delivery_0", com.app.lulu.R.layout.item_digital_delivery);
      sKeys.put("layout/item_donation_0", com.app.lulu.R.layout.item_donation);
      sKeys.put("layout/item_egypt_three_banner_0", com.app.lulu.R.layout.item_egypt_three_banner);
      sKeys.put("layout/item_email_selection_0", com.app.lulu.R.layout.item_email_selection);
      sKeys.put("layout/item_express_delivery_0", com.app.lulu.R.layout.item_express_delivery);
      sKeys.put("layout/item_filter_multi_select_0", com.app.lulu.R.layout.item_filter_multi_select);
      sKeys.put("layout/item_filter_titles_0", com.app.lulu.R.layout.item_filter_titles);
      sKeys.put("layout/item_first_subcategories_0", com.app.lulu.R.layout.item_first_subcategories);
      sKeys.put("layout/item_get_help_0", com.app.lulu.R.layout.item_get_help);
      sKeys.put("layout/item_grocery_basket_0", com.app.lulu.R.layout.item_grocery_basket);
      sKeys.put("layout/item_happines_promotions_0", com.app.lulu.R.layout.item_happines_promotions);
      sKeys.put("layout/item_happines_vouchers_0", com.app.lulu.R.layout.item_happines_vouchers);
      sKeys.put("layout/item_happiness_new_offers_icons_0", com.app.lulu.R.layout.item_happiness_new_offers_icons);
      sKeys.put("layout/item_happiness_offer_product_0", com.app.lulu.R.layout.item_happiness_offer_product);
      sKeys.put("layout/item_happiness_top_auto_scrollable_banner_0", com.app.lulu.R.layout.item_happiness_top_auto_scrollable_banner);
      sKeys.put("layout/item_home_brands_0", com.app.lulu.R.layout.item_home_brands);
      sKeys.put("layout/item_home_double_banner_0", com.app.lulu.R.layout.item_home_double_banner);
      sKeys.put("layout/item_home_rentadex_banner_0", com.app.lulu.R.layout.item_home_rentadex_banner);
      sKeys.put("layout/item_home_four_banner_0", com.app.lulu.R.layout.item_home_four_banner);
      sKeys.put("layout/item_home_nested_brands_0", com.app.lulu.R.layout.item_home_nested_brands);
      sKeys.put("layout/item_home_nested_double_banner_0", com.app.lulu.R.layout.item_home_nested_double_banner);
      sKeys.put("layout/item_home_nested_online_supermarket_0", com.app.lulu.R.layout.item_home_nested_online_supermarket);
      sKeys.put("layout/item_home_nested_products_0", com.app.lulu.R.layout.item_home_nested_products);
      sKeys.put("layout/item_home_nested_round_categories_0", com.app.lulu.R.layout.item_home_nested_round_categories);
      sKeys.put("layout/item_home_nested_scrollable_banner_0", com.app.lulu.R.layout.item_home_nested_scrollable_banner);
      sKeys.put("layout/item_home_nested_stories_0", com.app.lulu.R.layout.item_home_nested_stories);
      sKeys.put("layout/item_home_nested_top_deal_discounts_0", com.app.lulu.R.layout.item_home_nested_top_deal_discounts);
      sKeys.put("layout/item_home_nested_triple_banner_0", com.app.lulu.R.layout.item_home_nested_triple_banner);
      sKeys.put("layout/item_home_online_supermarket_0", com.app.lulu.R.layout.item_home_online_supermarket);
      sKeys.put("layout/item_home_products_0", com.app.lulu.R.layout.item_home_products);
      sKeys.put("layout/item_home_round_categories_0", com.app.lulu.R.layout.item_home_round_categories);
      sKeys.put("layout/item_home_scrollable_banner_0", com.app.lulu.R.layout.item_home_scrollable_banner);
      sKeys.put("layout/item_home_show_more_0", com.app.lulu.R.layout.item_home_show_more);
      sKeys.put("layout/item_home_static_banner_0", com.app.lulu.R.layout.item_home_static_banner);
      sKeys.put("layout/item_home_stories_0", com.app.lulu.R.layout.item_home_stories);
      sKeys.put("layout/item_home_three_banner_0", com.app.lulu.R.layout.item_home_three_banner);
      sKeys.put("layout/item_home_top_deal_discounts_0", com.app.lulu.R.layout.item_home_top_deal_discounts);
      sKeys.put("layout/item_home_triple_banner_0", com.app.lulu.R.layout.item_home_triple_banner);
      sKeys.put("layout/item_large_image_product_details_0", com.app.lulu.R.layout.item_large_image_product_details);
      sKeys.put("layout/item_location_delivery_cities_0", com.app.lulu.R.layout.item_location_delivery_cities);
      sKeys.put("layout/item_location_map_places_0", com.app.lulu.R.layout.item_location_map_places);
      sKeys.put("layout/item_loyalty_history_0", com.app.lulu.R.layout.item_loyalty_history);
      sKeys.put("layout/item_loyalty_transaction_0", com.app.lulu.R.layout.item_loyalty_transaction);
      sKeys.put("layout/item_lulu_credits_credit_0", com.app.lulu.R.layout.item_lulu_credits_credit);
      sKeys.put("layout/item_lulu_credits_debit_0", com.app.lulu.R.layout.item_lulu_credits_debit);
      sKeys.put("layout/item_my_gift_card_0", com.app.lulu.R.layout.item_my_gift_card);
      sKeys.put("layout/item_my_orders_cancelled_0", com.app.lulu.R.layout.item_my_orders_cancelled);
      sKeys.put("layout/item_my_orders_delivered_0", com.app.lulu.R.layout.item_my_orders_delivered);
      sKeys.put("layout/item_my_orders_open_0", com.app.lulu.R.layout.item_my_orders_open);
      sKeys.put("layout/item_my_orders_return_0", com.app.lulu.R.layout.item_my_orders_return);
      sKeys.put("layout/item_my_returns_0", com.app.lulu.R.layout.item_my_returns);
      sKeys.put("layout/item_my_returns_new_0", com.app.lulu.R.layout.item_my_returns_new);
      sKeys.put("layout/item_my_returns_products_0", com.app.lulu.R.layout.item_my_returns_products);
      sKeys.put("layout/item_nested_circle_banner_0", com.app.lulu.R.layout.item_nested_circle_banner);
      sKeys.put("layout/item_non_serviceable_products_0", com.app.lulu.R.layout.item_non_serviceable_products);
      sKeys.put("layout/item_notification_0", com.app.lulu.R.layout.item_notification);
      sKeys.put("layout/item_occasion_gift_card_0", com.app.lulu.R.layout.item_occasion_gift_card);
      sKeys.put("layout/item_offer_products_0", com.app.lulu.R.layout.item_offer_products);
      sKeys.put("layout/item_offer_show_more_0", com.app.lulu.R.layout.item_offer_show_more);
      sKeys.put("layout/item_offers_brands_0", com.app.lulu.R.layout.item_offers_brands);
      sKeys.put("layout/item_offers_double_banner_0", com.app.lulu.R.layout.item_offers_double_banner);
      sKeys.put("layout/item_offers_four_banner_0", com.app.lulu.R.layout.item_offers_four_banner);
      sKeys.put("layout/item_offers_nested_brands_0", com.app.lulu.R.layout.item_offers_nested_brands);
      sKeys.put("layout/item_offers_nested_double_banner_0", com.app.lulu.R.layout.item_offers_nested_double_banner);
      sKeys.put("layout/item_offers_nested_products_0", com.app.lulu.R.layout.item_offers_nested_products);
      sKeys.put("layout/item_offers_nested_round_categories_0", com.app.lulu.R.layout.item_offers_nested_round_categories);
      sKeys.put("layout/item_offers_nested_scrollable_banner_0", com.app.lulu.R.layout.item_offers_nested_scrollable_banner);
      sKeys.put("layout/item_offers_nested_ten_banner_0", com.app.lulu.R.layout.item_offers_nested_ten_banner);
      sKeys.put("layout/item_offers_nested_top_deal_discounts_0", com.app.lulu.R.layout.item_offers_nested_top_deal_discounts);
      sKeys.put("layout/item_offers_nested_triple_banner_0", com.app.lulu.R.layout.item_offers_nested_triple_banner);
      sKeys.put("layout/item_offers_round_categories_0", com.app.lulu.R.layout.item_offers_round_categories);
      sKeys.put("layout/item_offers_scrollable_banner_0", com.app.lulu.R.layout.item_offers_scrollable_banner);
      sKeys.put("layout/item_offers_static_banner_0", com.app.lulu.R.layout.item_offers_static_banner);
      sKeys.put("layout/item_offers_stories_0", com.app.lulu.R.layout.item_offers_stories);
      sKeys.put("layout/item_offers_stories_nested_0", com.app.lulu.R.layout.item_offers_stories_nested);
      sKeys.put("layout/item_offers_ten_banner_0", com.app.lulu.R.layout.item_offers_ten_banner);
      sKeys.put("layout/item_offers_three_banner_0", com.app.lulu.R.layout.item_offers_three_banner);
      sKeys.put("layout/item_offers_top_deal_discounts_0", com.app.lulu.R.layout.item_offers_top_deal_discounts);
      sKeys.put("layout/item_offers_triple_banner_0", com.app.lulu.R.layout.item_offers_triple_banner);
      sKeys.put("layout/item_offers_vertical_banner_0", com.app.lulu.R.layout.item_offers_vertical_banner);
      sKeys.put("layout/item_offers_vertical_banner_nested_0", com.app.lulu.R.layout.item_offers_vertical_banner_nested);
      sKeys.put("layout/item_offline_store_egypt_0", com.app.lulu.R.layout.item_offline_store_egypt);
      sKeys.put("layout/item_onboarding_0", com.app.lulu.R.layout.item_onboarding);
      sKeys.put("layout/item_order_details_delivery_type_0", com.app.lulu.R.layout.item_order_details_delivery_type);
      sKeys.put("layout/item_order_details_payment_method_0", com.app.lulu.R.layout.item_order_details_payment_method);
      sKeys.put("layout/item_out_stock_products_0", com.app.lulu.R.layout.item_out_stock_products);
      sKeys.put("layout/item_partner_offers_loyalty_0", com.app.lulu.R.layout.item_partner_offers_loyalty);
      sKeys.put("layout/item_payment_profile_0", com.app.lulu.R.layout.item_payment_profile);
      sKeys.put("layout/item_plp_variant_0", com.app.lulu.R.layout.item_plp_variant);
      sKeys.put("layout/item_policy_list_0", com.app.lulu.R.layout.item_policy_list);
      sKeys.put("layout/item_previously_ordered_0", com.app.lulu.R.layout.item_previously_ordered);
      sKeys.put("layout/item_product_brand_0", com.app.lulu.R.layout.item_product_brand);
      sKeys.put("layout/item_product_electronics_0", com.app.lulu.R.layout.item_product_electronics);
      sKeys.put("layout/item_product_grocery_0", com.app.lulu.R.layout.item_product_grocery);
      sKeys.put("layout/item_product_image_0", com.app.lulu.R.layout.item_product_image);
      sKeys.put("layout/item_products_0", com.app.lulu.R.layout.item_products);
      sKeys.put("layout/item_rate_seller_view_one_0", com.app.lulu.R.layout.item_rate_seller_view_one);
      sKeys.put("layout/item_rate_seller_view_two_0", com.app.lulu.R.layout.item_rate_seller_view_two);
      sKeys.put("layout/item_recent_searches_0", com.app.lulu.R.layout.item_recent_searches);
      sKeys.put("layout/item_recently_viewed_0", com.app.lulu.R.layout.item_recently_viewed);
      sKeys.put("layout/item_recently_viewed_products_0", com.app.lulu.R.layout.item_recently_viewed_products);
      sKeys.put("layout/item_recommend_products_0", com.app.lulu.R.layout.item_recommend_products);
      sKeys.put("layout/item_recyclerview_0", com.app.lulu.R.layout.item_recyclerview);
      sKeys.put("layout/item_refund_to_0", com.app.lulu.R.layout.item_refund_to);
      sKeys.put("layout/item_reorder_0", com.app.lulu.R.layout.item_reorder);
      sKeys.put("layout/item_return_confirmation_image_only_0", com.app.lulu.R.layout.item_return_confirmation_image_only);
      sKeys.put("layout/item_return_order_0", com.app.lulu.R.layout.item_return_order);
      sKeys.put("layout/item_return_order_confirmation_0", com.app.lulu.R.layout.item_return_order_confirmation);
      sKeys.put("layout/item_return_refund_to_0", com.app.lulu.R.layout.item_return_refund_to);
      sKeys.put("layout/item_returned_products_0", com.app.lulu.R.layout.item_returned_products);
      sKeys.put("layout/item_review_rating_0", com.app.lulu.R.layout.item_review_rating);
      sKeys.put("layout/item_save_to_wishlist_0", com.app.lulu.R.layout.item_save_to_wishlist);
      sKeys.put("layout/item_saved_addresses_0", com.app.lulu.R.layout.item_saved_addresses);
      sKeys.put("layout/item_saved_cards_0", com.app.lulu.R.layout.item_saved_cards);
      sKeys.put("layout/item_saved_cart_0", com.app.lulu.R.layout.item_saved_cart);
      sKeys.put("layout/item_saved_cart_detail_0", com.app.lulu.R.layout.item_saved_cart_detail);
      sKeys.put("layout/item_saved_cart_from_cart_0", com.app.lulu.R.layout.item_saved_cart_from_cart);
      sKeys.put("layout/item_saved_gift_card_0", com.app.lulu.R.layout.item_saved_gift_card);
      sKeys.put("layout/item_search_banners_0", com.app.lulu.R.layout.item_search_banners);
      sKeys.put("layout/item_search_deal_of_week_0", com.app.lulu.R.layout.item_search_deal_of_week);
      sKeys.put("layout/item_search_result_category_0", com.app.lulu.R.layout.item_search_result_category);
      sKeys.put("layout/item_search_result_product_0", com.app.lulu.R.layout.item_search_result_product);
      sKeys.put("layout/item_search_wishlist_0", com.app.lulu.R.layout.item_search_wishlist);
      sKeys.put("layout/item_second_subcategories_0", com.app.lulu.R.layout.item_second_subcategories);
      sKeys.put("layout/item_select_country_0", com.app.lulu.R.layout.item_select_country);
      sKeys.put("layout/item_select_design_gift_card_0", com.app.lulu.R.layout.item_select_design_gift_card);
      sKeys.put("layout/item_select_gift_card_amount_0", com.app.lulu.R.layout.item_select_gift_card_amount);
      sKeys.put("layout/item_select_saved_address_0", com.app.lulu.R.layout.item_select_saved_address);
      sKeys.put("layout/item_select_saved_address_payment_profile_0", com.app.lulu.R.layout.item_select_saved_address_payment_profile);
      sKeys.put("layout/item_sellers_details_0", com.app.lulu.R.layout.item_sellers_details);
      sKeys.put("layout/item_sellers_directory_list_0", com.app.lulu.R.layout.item_sellers_directory_list);
      sKeys.put("layout/item_shimmer_grocery_0", com.app.lulu.R.layout.item_shimmer_grocery);
      sKeys.put("layout/item_slot_delivery_slot_0", com.app.lulu.R.layout.item_slot_delivery_slot);
      sKeys.put("layout/item_slot_radiobutton_0", com.app.lulu.R.layout.item_slot_radiobutton);
      sKeys.put("layout/item_sort_0", com.app.lulu.R.layout.item_sort);
      sKeys.put("layout/item_store_locator_list_0", com.app.lulu.R.layout.item_store_locator_list);
      sKeys.put("layout/item_store_pickup_0", com.app.lulu.R.layout.item_store_pickup);
      sKeys.put("layout/item_third_subcategories_0", com.app.lulu.R.layout.item_third_subcategories);
      sKeys.put("layout/item_top_rated_products_0", com.app.lulu.R.layout.item_top_rated_products);
      sKeys.put("layout/item_trending_now_sellers_0", com.app.lulu.R.layout.item_trending_now_sellers);
      sKeys.put("layout/item_undeliverable_0", com.app.lulu.R.layout.item_undeliverable);
      sKeys.put("layout/item_upload_image_0", com.app.lulu.R.layout.item_upload_image);
      sKeys.put("layout/item_variant_0", com.app.lulu.R.layout.item_variant);
      sKeys.put("layout/item_wishlist_0", com.app.lulu.R.layout.item_wishlist);
      sKeys.put("layout/item_wishlist_detail_0", com.app.lulu.R.layout.item_wishlist_detail);
      sKeys.put("layout/layout_applied_promotions_0", com.app.lulu.R.layout.layout_applied_promotions);
      sKeys.put("layout/layout_barcode_error_0", com.app.lulu.R.layout.layout_barcode_error);
      sKeys.put("layout/layout_cart_apply_coupon_0", com.app.lulu.R.layout.layout_cart_apply_coupon);
      sKeys.put("layout/layout_cart_previous_order_0", com.app.lulu.R.layout.layout_cart_previous_order);
      sKeys.put("layout/layout_cart_price_change_0", com.app.lulu.R.layout.layout_cart_price_change);
      sKeys.put("layout/layout_cart_recently_viewed_0", com.app.lulu.R.layout.layout_cart_recently_viewed);
      sKeys.put("layout/layout_cart_summary_0", com.app.lulu.R.layout.layout_cart_summary);
      sKeys.put("layout/layout_cart_undeliverable_0", com.app.lulu.R.layout.layout_cart_undeliverable);
      sKeys.put("layout/layout_cart_wishlist_0", com.app.lulu.R.layout.layout_cart_wishlist);
      sKeys.put("layout/layout_custom_toast_0", com.app.lulu.R.layout.layout_custom_toast);
      sKeys.put("layout/layout_donation_0", com.app.lulu.R.layout.layout_donation);
      sKeys.put("layout/layout_gift_card_more_about_content_0", com.app.lulu.R.layout.layout_gift_card_more_about_content);
      sKeys.put("layout/layout_gift_card_occasion_based_0", com.app.lulu.R.layout.layout_gift_card_occasion_based);
      sKeys.put("layout/layout_gift_card_top_banner_0", com.app.lulu.R.layout.layout_gift_card_top_banner);
      sKeys.put("layout/layout_grocery_basket_0", com.app.lulu.R.layout.layout_grocery_basket);
      sKeys.put("layout/layout_happiness_bottom_banners_0", com.app.lulu.R.layout.layout_happiness_bottom_banners);
      sKeys.put("layout/layout_happiness_offer_icons_0", com.app.lulu.R.layout.layout_happiness_offer_icons);
      sKeys.put("layout/layout_happiness_top_banners_0", com.app.lulu.R.layout.layout_happiness_top_banners);
      sKeys.put("layout/layout_home_tool_tip_0", com.app.lulu.R.layout.layout_home_tool_tip);
      sKeys.put("layout/layout_loader_0", com.app.lulu.R.layout.layout_loader);
      sKeys.put("layout/layout_order_promotions_0", com.app.lulu.R.layout.layout_order_promotions);
      sKeys.put("layout/layout_price_filter_0", com.app.lulu.R.layout.layout_price_filter);
      sKeys.put("layout/layout_reason_for_return_popup_0", com.app.lulu.R.layout.layout_reason_for_return_popup);
      sKeys.put("layout/layout_remove_payment_profile_card_popup_0", com.app.lulu.R.layout.layout_remove_payment_profile_card_popup);
      sKeys.put("layout/layout_saved_cart_0", com.app.lulu.R.layout.layout_saved_cart);
      sKeys.put("layout/layout_search_banners_0", com.app.lulu.R.layout.layout_search_banners);
      sKeys.put("layout/layout_search_deal_of_week_0", com.app.lulu.R.layout.layout_search_deal_of_week);
      sKeys.put("layout/layout_search_previously_ordered_0", com.app.lulu.R.layout.layout_search_previously_ordered);
      sKeys.put("layout/layout_search_recent_0", com.app.lulu.R.layout.layout_search_recent);
      sKeys.put("layout/layout_search_recently_viewed_0", com.app.lulu.R.layout.layout_search_recently_viewed);
      sKeys.put("layout/layout_search_wishlist_0", com.app.lulu.R.layout.layout_search_wishlist);
      sKeys.put("layout/layout_snackbar_error_0", com.app.lulu.R.layout.layout_snackbar_error);
      sKeys.put("layout/layout_snackbar_info_0", com.app.lulu.R.layout.layout_snackbar_info);
      sKeys.put("layout/layout_snackbar_no_network_0", com.app.lulu.R.layout.layout_snackbar_no_network);
      sKeys.put("layout/layout_switch_express_0", com.app.lulu.R.layout.layout_switch_express);
      sKeys.put("layout/overview_item_0", com.app.lulu.R.layout.overview_item);
      sKeys.put("layout/specification_item_0", com.app.lulu.R.layout.specification_item);
      sKeys.put("layout/spinner_string_layout_0", com.app.lulu.R.layout.spinner_string_layout);
      // The last of the 375 entries. The count here is the figure behind the HashMap capacity and
      // the 384 resize threshold noted above, so adding or removing layouts changes how close the
      // table runs to that threshold.
      sKeys.put("layout/varient_list_item_0", com.app.lulu.R.layout.varient_list_item);
    }
  }

  /**
   * Table from an integer id to a binding variable name. The ids run 0 through 21 with no gaps,
   * each mapped to one name. SparseArray.get returns null for an id that was never put, so an id
   * outside 0..21 yields null.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the 22 entries below, so the backing arrays never need to grow
     * while the block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Keys go in ascending order from 0. SparseArray keeps its keys sorted and binary-searches
      // them, so each put with a larger key than all before it appends at the end without shifting
      // earlier entries. Inserting out of order would still give the same final table, only with
      // array shifting along the way. Putting an id twice would replace the earlier name, leaving
      // one name per id. Id 0 maps to "_all", which sorts before every other name because of its
      // leading underscore. The remaining names follow in plain alphabetical order with their ids
      // counting up.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "count");
      // Names with an "is" prefix and names without one, such as "isLastItem" at 6 and "lastItem"
      // at 9, are separate strings with separate ids. A lookup by one never finds the other.
      sKeys.put(4, "expanded");
      sKeys.put(5, "isErrorLayoutVisible");
      sKeys.put(6, "isLastItem");
      sKeys.put(7, "item");
      sKeys.put(8, "itemPosition");
      sKeys.put(9, "lastItem");
      sKeys.put(10, "listener");
      sKeys.put(11, "mainViewModel");
      sKeys.put(12, "optedForExpressDelivery");
      sKeys.put(13, "position");
      sKeys.put(14, "selected");
      sKeys.put(15, "selectedCancellationComment");
      sKeys.put(16, "selectedReturnComment");
      sKeys.put(17, "tempCount");
      sKeys.put(18, "text");
      sKeys.put(19, "viewModel");
      // "viewModel" and "viewmodel" differ only in letter case, and string matching is
      // case-sensitive, so they are two distinct variable names with separate ids (19 and 20).
      // Merging or renaming either one changes which id a name resolves to.
      sKeys.put(20, "viewmodel");
      // The last id is 21, which makes the highest id one less than the 22-entry capacity given
      // above. A new name added here would take id 22 and push the entry count past that capacity,
      // causing one internal growth of the arrays.
      sKeys.put(21, "wishListed");
    }
  }

}
