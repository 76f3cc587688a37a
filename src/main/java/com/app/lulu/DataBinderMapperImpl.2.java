package com.app.lulu;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static lookup table that maps layout resource ids to internal binding ids,
// filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 374 is exactly the number of put calls below, so the backing key and
     * value arrays are allocated once and never grown while the table is filled. SparseIntArray
     * grows by allocating larger arrays and copying the old contents, which a correct size avoids.
     * If layouts are added or removed, change this number to match the new count. A smaller number
     * still works, with one or more reallocations during the fill. A larger one leaves unused
     * slots allocated for the life of the process.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(374);

    static  {
        // Internal ids start at 1, not 0, because SparseIntArray.get(key) returns 0 when the key
        // is absent. A result of 0 therefore means "this layout is not in the table", and no real
        // entry can be confused with a miss. For example, a lookup with R.layout.activity_main
        // returns 4, while a lookup with a layout id never put here returns 0. Keep 0 out of the
        // value range when adding entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_app_disabled, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_happiness_id, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_language, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_main, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_onboarding, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_server_down, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.activity_splash, 7);
        // Ids 8 to 17 are the bottom_sheet_ layouts, and ids 18 to 26 that follow are the dialog_
        // layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_barcode, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_confirm_order, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_express_delivery, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_happiness_banner, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_happiness_filter, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_plp_variant, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_sellers, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_sort, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_voice_search, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.bottom_sheet_wishlist, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_banner_new_bottom_sheet_fragment, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_cart_removed_items, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_complete_order_products, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_email_selection_confirmation, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_happines_enroll, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_multiple_account, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_tap_promotion_over_message, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_updated_cart_amount, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.dialog_verify_emirates_id, 26);
        // Id 27 lies between the dialog_ and fragment_ groups only because of the alphabetical
        // ordering by name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.extended_warrenty_item, 27);
        // Ids 28 to 165 are the fragment_ layouts, 138 entries, the largest group after the item_
        // layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_account, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_account_web_view, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_new_gift_card, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_or_edit_address, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_payment_profile, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_add_review, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_address_otp, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_all_reviews, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_app_disabled, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_apply_coupon, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_barcode, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancel_order, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancel_order_confirmation, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cancelled_products, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_card_verification_webview, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cart, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_categories, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_change_password, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_communication_preferences, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_complete_order, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_complete_order_pick_up, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cyber_source, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_cyber_source_web_view, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account_otp, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delete_account_password, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delivery_mode, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_delivery_slots, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_digital_delivery, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_e_receipt, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_edit_profile, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_edit_profile_otp, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt_find_store, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_egypt_web_view, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_rentadex_catalog, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_email_selection, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_ewallet, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_feed_back, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_filter, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_forgot_password, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_full_view_image, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_full_view_size_chart, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_gift_card, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_gift_card_select_variant, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_grocery_basket, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_happiness_new, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_home, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_home_delivery, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_invite, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_location_map, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_general, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_get_help, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_history, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_loyalty_transaction_history, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits_credit, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_lulu_credits_debit, 86);
        // The names here are used exactly as they are declared as layout resources. Changing one
        // of them in this file without renaming the resource would fail to compile, because the
        // R.layout field would not exist.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_m_o_c_d, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_m_o_c_d_details, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_mpgs, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_credit, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_debit, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_details, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_enter_card_details, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_q_r_code, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_gift_card_q_r_code_scanner, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_cancelled, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_delivered, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_open, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_return, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_orders_return_new, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_all, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_complete, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_due, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_returns_order_details, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_my_saved_address, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_newly_added, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_no_internet, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_no_permission_delivery_mode, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_notification, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_offers, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_offers_dynamic, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_order_confirmation, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_order_details, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_otp, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_partner_offers, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_pay_by, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payit, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_offers, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile_details, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_profile_tap_pay, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_payment_webview, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_product_details, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_product_list, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_products, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_rate_seller, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_redirection, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_refresh, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_reorder, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_reset_password, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order_confirmation, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_return_order_confirmation_modified, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_save_cart, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_address_sheet, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart_detail, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_cart_from_cart, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_details, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_list, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_saved_gift_card_q_r_code_scanner, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_search, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_adddress, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_address_payment_profile, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_select_country, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sell_with_us_web_view, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_seller_details, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sign_in, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_sign_up, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_specifications_all, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_store_locator, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_store_pick_up, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_substitute_products, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_tamara_web_view, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_tap_pay_web_view, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_track_order_web_view, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_undeliverable, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_welcome, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_wishlist, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_wishlist_detail, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.fragment_your_vouchers, 165);
        // Id 166 falls between the fragment_ and item_ groups because of its name, not because of
        // any grouping rule.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.gift_card, 166);
        // Ids 167 to 335 are the item_ layouts, 169 entries, the largest group in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_applied_coupons, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_bought_together, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_brand_products, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_calender_view, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancel_order, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancel_order_confirmation, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cancelled_products, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_applied_promotions, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_previous_order_product, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_price_change, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_product, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_recently_viewed_product, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_removed_products, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cart_wishlist_product, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_categories, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_coupon_code_single, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_credit_transaction_log, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_custom_new_snackbar, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_customer_qa, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_cyber_source_card, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_debit_transaction_log, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_areas, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_cities, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_delivery_slot, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_digital_delivery, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_donation, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_egypt_three_banner, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_email_selection, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_express_delivery, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_filter_multi_select, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_filter_titles, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_first_subcategories, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_get_help, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_grocery_basket, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happines_promotions, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happines_vouchers, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_new_offers_icons, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_offer_product, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_happiness_top_auto_scrollable_banner, 205);
        // The home and offers list items each come in plain and nested forms with separate ids. A
        // plain layout and its nested counterpart, such as the double_banner pair, are distinct
        // keys and must stay distinct entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_brands, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_double_banner, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_rentadex_banner, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_four_banner, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_brands, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_double_banner, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_online_supermarket, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_products, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_round_categories, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_scrollable_banner, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_stories, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_top_deal_discounts, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_nested_triple_banner, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_online_supermarket, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_products, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_round_categories, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_scrollable_banner, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_show_more, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_static_banner, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_stories, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_three_banner, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_top_deal_discounts, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_home_triple_banner, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_large_image_product_details, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_location_delivery_cities, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_location_map_places, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_loyalty_history, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_loyalty_transaction, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_lulu_credits_credit, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_lulu_credits_debit, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_gift_card, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_cancelled, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_delivered, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_open, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_orders_return, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns_new, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_my_returns_products, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_nested_circle_banner, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_non_serviceable_products, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_notification, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_occasion_gift_card, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offer_products, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offer_show_more, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_brands, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_double_banner, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_four_banner, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_brands, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_double_banner, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_products, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_round_categories, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_scrollable_banner, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_ten_banner, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_top_deal_discounts, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_nested_triple_banner, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_round_categories, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_scrollable_banner, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_static_banner, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_stories, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_stories_nested, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_ten_banner, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_three_banner, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_top_deal_discounts, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_triple_banner, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_vertical_banner, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offers_vertical_banner_nested, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_offline_store_egypt, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_onboarding, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_order_details_delivery_type, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_order_details_payment_method, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_out_stock_products, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_partner_offers_loyalty, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_payment_profile, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_plp_variant, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_policy_list, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_previously_ordered, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_brand, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_electronics, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_grocery, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_product_image, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_products, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_rate_seller_view_one, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_rate_seller_view_two, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recent_searches, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recently_viewed, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recently_viewed_products, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recommend_products, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_recyclerview, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_refund_to, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_reorder, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_confirmation_image_only, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_order, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_order_confirmation, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_return_refund_to, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_returned_products, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_review_rating, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_save_to_wishlist, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_addresses, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cards, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart_detail, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_cart_from_cart, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_saved_gift_card, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_banners, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_deal_of_week, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_result_category, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_result_product, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_search_wishlist, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_second_subcategories, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_country, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_design_gift_card, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_gift_card_amount, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_saved_address, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_select_saved_address_payment_profile, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sellers_details, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sellers_directory_list, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_shimmer_grocery, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_slot_delivery_slot, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_slot_radiobutton, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_sort, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_store_locator_list, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_store_pickup, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_third_subcategories, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_top_rated_products, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_trending_now_sellers, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_undeliverable, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_upload_image, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_variant, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_wishlist, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.item_wishlist_detail, 335);
        // Ids 336 to 370 are the layout_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_applied_promotions, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_barcode_error, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_apply_coupon, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_previous_order, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_price_change, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_recently_viewed, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_summary, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_undeliverable, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_cart_wishlist, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_custom_toast, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_donation, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_more_about_content, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_occasion_based, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_gift_card_top_banner, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_grocery_basket, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_bottom_banners, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_offer_icons, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_happiness_top_banners, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_home_tool_tip, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_loader, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_order_promotions, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_price_filter, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_reason_for_return_popup, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_remove_payment_profile_card_popup, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_saved_cart, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_banners, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_deal_of_week, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_previously_ordered, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_recent, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_recently_viewed, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_search_wishlist, 366);
        // The three snackbar layouts have consecutive ids, 367 to 369, only because their names
        // sort together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_error, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_info, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_snackbar_no_network, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.layout_switch_express, 370);
        // Ids 371 to 374 are the remaining layouts whose names sort after layout_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.overview_item, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.specification_item, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.spinner_string_layout, 373);
        // This is the last entry, and its id, 374, equals both the entry count and the capacity
        // given above. After any edit, the highest id, the number of put calls and the capacity
        // should still agree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.lulu.R.layout.varient_list_item, 374);
    }

}
