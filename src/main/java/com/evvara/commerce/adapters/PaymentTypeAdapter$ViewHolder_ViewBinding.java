/*
 * Connects each view field of PaymentTypeAdapter.ViewHolder to the view with the matching resource
 * id inside one inflated payment-section row, and later clears those references. The constructor
 * does every lookup at once through ButterKnife's Utils, so a holder is either fully bound or
 * construction fails. unbind() reverses the constructor field by field and can succeed only once
 * per binding. The two methods must list the same fields; a field bound but not cleared would keep
 * its view reachable after unbind.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

/**
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by the holder's class
 * name and calls the (target, source) constructor, so the class name and constructor signature
 * must stay as they are.
 */
public final class PaymentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding filled in; it is nulled by unbind() and doubles as the "already
   * unbound" marker.
   */
  private PaymentTypeAdapter.ViewHolder target;

  /**
   * Each lookup searches source, the row view passed to the holder, for one id and casts the
   * result to the given class. If an id is absent or the view is of another type, ButterKnife
   * throws, and the quoted field description appears in that error message. Any view added to the
   * row layout that the holder needs must get its own line here and a matching null in unbind().
   */
  public PaymentTypeAdapter$ViewHolder_ViewBinding(PaymentTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Order of lookups has no effect on the result; every field is independent and assigned
    // straight on the target.
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.productsLayout, "field 'productsLayout'", LinearLayout.class);
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btnTitle, "field 'btnTitle'", LinearLayout.class);
    target.paymentRowLayout = Utils.findRequiredViewAsType(source, R.id.payment_row_layout, "field 'paymentRowLayout'", LinearLayout.class);
    target.giftCardPayLayout = Utils.findRequiredViewAsType(source, R.id.gift_card_pay_layout, "field 'giftCardPayLayout'", LinearLayout.class);
    target.giftCardCheckoutLayout = Utils.findRequiredViewAsType(source, R.id.gift_card_checkout_layout, "field 'giftCardCheckoutLayout'", LinearLayout.class);
    target.gift_card_qr_code_layout = Utils.findRequiredViewAsType(source, R.id.gift_card_qr_code_layout, "field 'gift_card_qr_code_layout'", LinearLayout.class);
    target.gift_card_qr_code_filled_layout = Utils.findRequiredViewAsType(source, R.id.gift_card_qr_code_filled_layout, "field 'gift_card_qr_code_filled_layout'", LinearLayout.class);
    target.gift_card_number_checkout_layout = Utils.findRequiredViewAsType(source, R.id.gift_card_number_checkout_layout, "field 'gift_card_number_checkout_layout'", LinearLayout.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.gift_card_by_card_number_radio_button = Utils.findRequiredViewAsType(source, R.id.gift_card_by_card_number_radio_button, "field 'gift_card_by_card_number_radio_button'", RadioButton.class);
    target.gift_card_by_qr_radio_button = Utils.findRequiredViewAsType(source, R.id.gift_card_by_qr_radio_button, "field 'gift_card_by_qr_radio_button'", RadioButton.class);
    target.gift_card_qr_scan_txt = Utils.findRequiredViewAsType(source, R.id.gift_card_qr_scan_txt, "field 'gift_card_qr_scan_txt'", TextView.class);
    target.gift_card_qr_check_txt = Utils.findRequiredViewAsType(source, R.id.gift_card_qr_check_txt, "field 'gift_card_qr_check_txt'", TextView.class);
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txtCategoryTitle, "field 'txtCategoryTitle'", TextView.class);
    target.giftCardCheckTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_check_txt, "field 'giftCardCheckTxt'", TextView.class);
    target.giftCardBarCodeNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_bar_code_number_edit_txt, "field 'giftCardBarCodeNumberEditTxt'", EditText.class);
    target.giftCardNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_number_edit_txt, "field 'giftCardNumberEditTxt'", EditText.class);
    target.giftCardPinEditTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_pin_edit_txt, "field 'giftCardPinEditTxt'", EditText.class);
    target.giftCardNumberTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_number_txt, "field 'giftCardNumberTxt'", TextView.class);
    target.giftCardBalanceTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_balance_txt, "field 'giftCardBalanceTxt'", TextView.class);
    target.giftCardCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_currency_txt, "field 'giftCardCurrencyTxt'", TextView.class);
    target.giftCardAmountEditTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_edit_txt, "field 'giftCardAmountEditTxt'", EditText.class);
    target.giftCardPayTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_pay_txt, "field 'giftCardPayTxt'", TextView.class);
    target.gift_card_cancel_txt = Utils.findRequiredViewAsType(source, R.id.gift_card_cancel_txt, "field 'gift_card_cancel_txt'", TextView.class);
    target.recyclerAppliedGiftCoupons = Utils.findRequiredViewAsType(source, R.id.recycler_applied_gift_coupons, "field 'recyclerAppliedGiftCoupons'", RecyclerView.class);
    // The gateway strip, the gift-card card, the wallet card, the food-card card and the offers
    // card below are the panels onBindViewHolder shows or hides per payment option id.
    target.paymentGatewayParent = Utils.findRequiredViewAsType(source, R.id.payment_gateway_parent, "field 'paymentGatewayParent'", HorizontalScrollView.class);
    target.giftCardParent = Utils.findRequiredViewAsType(source, R.id.gift_card_parent, "field 'giftCardParent'", CardView.class);
    target.eWalletParent = Utils.findRequiredViewAsType(source, R.id.e_wallet_parent, "field 'eWalletParent'", CardView.class);
    target.walletPhoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.wallet_phone_number_edit_txt, "field 'walletPhoneNumberEditTxt'", EditText.class);
    target.walletPayTxt = Utils.findRequiredViewAsType(source, R.id.wallet_pay_txt, "field 'walletPayTxt'", TextView.class);
    target.walletFinishTxt = Utils.findRequiredViewAsType(source, R.id.wallet_finish_txt, "field 'walletFinishTxt'", TextView.class);
    target.walletTimerTxt = Utils.findRequiredViewAsType(source, R.id.wallet_timer_txt, "field 'walletTimerTxt'", TextView.class);
    target.sodexo_parent = Utils.findRequiredViewAsType(source, R.id.sodexo_parent, "field 'sodexo_parent'", CardView.class);
    target.sodexo_apply_layout = Utils.findRequiredViewAsType(source, R.id.sodexo_apply_layout, "field 'sodexo_apply_layout'", LinearLayout.class);
    target.sodexo_applied_layout = Utils.findRequiredViewAsType(source, R.id.sodexo_applied_layout, "field 'sodexo_applied_layout'", LinearLayout.class);
    target.sodexoCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.sodexo_currency_txt, "field 'sodexoCurrencyTxt'", TextView.class);
    target.sodexoAmountEditTxt = Utils.findRequiredViewAsType(source, R.id.sodexo_amount_edit_txt, "field 'sodexoAmountEditTxt'", EditText.class);
    target.sodexoPayTxt = Utils.findRequiredViewAsType(source, R.id.sodexo_pay_txt, "field 'sodexoPayTxt'", TextView.class);
    target.sodexo_msg_txt = Utils.findRequiredViewAsType(source, R.id.sodexo_msg_txt, "field 'sodexo_msg_txt'", TextView.class);
    target.sodexo_applied_amount_txt = Utils.findRequiredViewAsType(source, R.id.sodexo_applied_amount_txt, "field 'sodexo_applied_amount_txt'", TextView.class);
    target.cancel_sodexo_img = Utils.findRequiredViewAsType(source, R.id.cancel_sodexo_img, "field 'cancel_sodexo_img'", ImageView.class);
    target.offers_parent = Utils.findRequiredViewAsType(source, R.id.offers_parent, "field 'offers_parent'", CardView.class);
    // Bound as TextView, so any TextView subclass with this id in the layout satisfies the cast;
    // the adapter only reads and sets its text.
    target.offers_amount_edit_txt = Utils.findRequiredViewAsType(source, R.id.offers_amount_edit_txt, "field 'offers_amount_edit_txt'", TextView.class);
    target.offers_validate_txt = Utils.findRequiredViewAsType(source, R.id.offers_validate_txt, "field 'offers_validate_txt'", TextView.class);
    target.offers_validation_success_layout = Utils.findRequiredViewAsType(source, R.id.offers_validation_success_layout, "field 'offers_validation_success_layout'", LinearLayout.class);
    target.offers_pay_txt = Utils.findRequiredViewAsType(source, R.id.offers_pay_txt, "field 'offers_pay_txt'", TextView.class);
    target.offers_validation_error_msg = Utils.findRequiredViewAsType(source, R.id.offers_validation_error_msg, "field 'offers_validation_error_msg'", TextView.class);
  }

  /**
   * Releases every view reference so the holder no longer keeps the row's view tree reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the holder's fields are nulled.
    PaymentTypeAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, because this.target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field loop means that if unbind() is called again, even after
    // a partial failure, the call throws instead of running the loop twice.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, one to one.
    target.productsLayout = null;
    target.btnTitle = null;
    target.paymentRowLayout = null;
    target.giftCardPayLayout = null;
    target.giftCardCheckoutLayout = null;
    target.gift_card_qr_code_layout = null;
    target.gift_card_qr_code_filled_layout = null;
    target.gift_card_number_checkout_layout = null;
    target.imgUpDown = null;
    target.gift_card_by_card_number_radio_button = null;
    target.gift_card_by_qr_radio_button = null;
    target.gift_card_qr_scan_txt = null;
    target.gift_card_qr_check_txt = null;
    target.txtCategoryTitle = null;
    target.giftCardCheckTxt = null;
    target.giftCardBarCodeNumberEditTxt = null;
    target.giftCardNumberEditTxt = null;
    target.giftCardPinEditTxt = null;
    target.giftCardNumberTxt = null;
    target.giftCardBalanceTxt = null;
    target.giftCardCurrencyTxt = null;
    target.giftCardAmountEditTxt = null;
    target.giftCardPayTxt = null;
    target.gift_card_cancel_txt = null;
    target.recyclerAppliedGiftCoupons = null;
    target.paymentGatewayParent = null;
    target.giftCardParent = null;
    target.eWalletParent = null;
    target.walletPhoneNumberEditTxt = null;
    target.walletPayTxt = null;
    target.walletFinishTxt = null;
    target.walletTimerTxt = null;
    target.sodexo_parent = null;
    target.sodexo_apply_layout = null;
    target.sodexo_applied_layout = null;
    target.sodexoCurrencyTxt = null;
    target.sodexoAmountEditTxt = null;
    target.sodexoPayTxt = null;
    target.sodexo_msg_txt = null;
    target.sodexo_applied_amount_txt = null;
    target.cancel_sodexo_img = null;
    target.offers_parent = null;
    target.offers_amount_edit_txt = null;
    target.offers_validate_txt = null;
    target.offers_validation_success_layout = null;
    target.offers_pay_txt = null;
    target.offers_validation_error_msg = null;
  }
}
