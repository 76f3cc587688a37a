/*
 * Connects PurchaseConfirmationFragment's annotated fields and click handlers to the views under a
 * root view. The constructor looks up each id with a type check, stores the result on the target
 * and routes the Save and Start Shopping buttons to onSave and onStartShopping. unbind reverses
 * this by clearing every field and listener, and it can succeed only once per instance.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PurchaseConfirmationFragment_ViewBinding implements Unbinder {
  private PurchaseConfirmationFragment target;

  /**
   * Kept so that unbind can detach the listener after the target's field has been cleared.
   */
  private View btnSaveView;

  private View btnStartShoppingView;

  public PurchaseConfirmationFragment_ViewBinding(final PurchaseConfirmationFragment target,
      View source) {
    this.target = target;

    View view;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // field name goes into the error message.
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
    target.txtBillingAddress = Utils.findRequiredViewAsType(source, R.id.txtBillingAddress, "field 'txtBillingAddress'", TextView.class);
    target.txtShippingAddress = Utils.findRequiredViewAsType(source, R.id.txtShippingAddress, "field 'txtShippingAddress'", TextView.class);
    target.labelShippingAddress = Utils.findRequiredViewAsType(source, R.id.labelShippingAddress, "field 'labelShippingAddress'", TextView.class);
    target.txtCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.txtCreditCardNumber, "field 'txtCreditCardNumber'", TextView.class);
    target.layoutCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.layoutCreditCardNumber, "field 'layoutCreditCardNumber'", RelativeLayout.class);
    target.etxtEnterProfileName = Utils.findRequiredViewAsType(source, R.id.etxtEnterProfileName, "field 'etxtEnterProfileName'", MaterialEditText.class);
    target.etxtEnterProfileNameLayout = Utils.findRequiredViewAsType(source, R.id.etxtEnterProfileNameLayout, "field 'etxtEnterProfileNameLayout'", RelativeLayout.class);
    target.sopLayout = Utils.findRequiredViewAsType(source, R.id.sopLayout, "field 'sopLayout'", LinearLayout.class);
    target.saveLabel = Utils.findRequiredViewAsType(source, R.id.saveLabel, "field 'saveLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", RelativeLayout.class);
    btnSaveView = view;
    // A debouncing listener ignores further clicks that arrive while one is still being handled,
    // so a double tap does not call onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txtSave, "field 'txtSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStartShopping, "field 'btnStartShopping' and method 'onStartShopping'");
    target.btnStartShopping = Utils.castView(view, R.id.btnStartShopping, "field 'btnStartShopping'", Button.class);
    btnStartShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartShopping();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseConfirmationFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks treat these views as gone.
    target.txtOrderNumber = null;
    target.txtBillingAddress = null;
    target.txtShippingAddress = null;
    target.labelShippingAddress = null;
    target.txtCreditCardNumber = null;
    target.layoutCreditCardNumber = null;
    target.etxtEnterProfileName = null;
    target.etxtEnterProfileNameLayout = null;
    target.sopLayout = null;
    target.saveLabel = null;
    target.btnSave = null;
    target.txtSave = null;
    target.btnStartShopping = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnStartShoppingView.setOnClickListener(null);
    btnStartShoppingView = null;
  }
}
