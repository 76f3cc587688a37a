/*
 * Looks up the eight views of a payment-option row by ID and stores them in the Holder fields.
 * These are a RelativeLayout, two LinearLayouts, three ImageViews and two TextViews. unbind sets
 * every field back to null. The constructor must run before unbind, and unbind works once: a
 * second call throws because target is already null.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class PaymentOptionsAdapter$Holder_ViewBinding implements Unbinder {
  private PaymentOptionsAdapter.Holder target;

  public PaymentOptionsAdapter$Holder_ViewBinding(PaymentOptionsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the ID is absent from source or the view is of another
    // class than the one passed. The quoted text only names the field in that message.
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", RelativeLayout.class);
    target.paymentTypeLayout = Utils.findRequiredViewAsType(source, R.id.payment_type_layout, "field 'paymentTypeLayout'", LinearLayout.class);
    target.paymentNameLayout = Utils.findRequiredViewAsType(source, R.id.payment_name_layout, "field 'paymentNameLayout'", LinearLayout.class);
    target.paymentTypeLogo = Utils.findRequiredViewAsType(source, R.id.payment_type_logo, "field 'paymentTypeLogo'", ImageView.class);
    target.paymentTypeLogoTwo = Utils.findRequiredViewAsType(source, R.id.payment_type_logo_two, "field 'paymentTypeLogoTwo'", ImageView.class);
    target.payment_logo = Utils.findRequiredViewAsType(source, R.id.payment_logo, "field 'payment_logo'", ImageView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.paymentNameText = Utils.findRequiredViewAsType(source, R.id.payment_name_text, "field 'paymentNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first lets the null check guard against a
    // repeated unbind.
    PaymentOptionsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;
    target.paymentTypeLayout = null;
    target.paymentNameLayout = null;
    target.paymentTypeLogo = null;
    target.paymentTypeLogoTwo = null;
    target.payment_logo = null;
    target.paymentTypeText = null;
    target.paymentNameText = null;
  }
}
