/*
 * Connects a PineLabsFragment to its inflated view. The constructor fails fast if any of the seven
 * required views is missing or of the wrong type, stores them in the fragment's fields, and sends
 * debounced clicks on the two provider rows and the confirm view to the matching fragment methods.
 * The three clickable views are also kept here, so unbind can remove their listeners after nulling
 * the fragment's fields.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PineLabsFragment_ViewBinding implements Unbinder {
  private PineLabsFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still detach listeners after those
   * fields have been cleared.
   */
  private View payUBizLayoutView;

  private View pineLabsLayoutView;

  private View confirmPayView;

  public PineLabsFragment_ViewBinding(final PineLabsFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves as a field and a click target, so one lookup feeds both; the
    // description names both for the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.payUBizLayout, "field 'payUBizLayout' and method 'onPayUBizLayout'");
    target.payUBizLayout = Utils.castView(view, R.id.payUBizLayout, "field 'payUBizLayout'", RelativeLayout.class);
    payUBizLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayUBizLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.pineLabsLayout, "field 'pineLabsLayout' and method 'onPineLabsLayout'");
    target.pineLabsLayout = Utils.castView(view, R.id.pineLabsLayout, "field 'pineLabsLayout'", RelativeLayout.class);
    pineLabsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPineLabsLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPay, "field 'confirmPay' and method 'onConfirmPay'");
    target.confirmPay = Utils.castView(view, R.id.confirmPay, "field 'confirmPay'", TextView.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmPay();
      }
    });
    // These four are fields only, with no click handling, so each is looked up and cast in one
    // step.
    target.payUBizRadioButton = Utils.findRequiredViewAsType(source, R.id.payUBizRadioButton, "field 'payUBizRadioButton'", RadioButton.class);
    target.pineLabsRadioButton = Utils.findRequiredViewAsType(source, R.id.pineLabsRadioButton, "field 'pineLabsRadioButton'", RadioButton.class);
    target.payUBizCheckBox = Utils.findRequiredViewAsType(source, R.id.payUBizCheckBox, "field 'payUBizCheckBox'", CheckBox.class);
    target.pineLabsCheckBox = Utils.findRequiredViewAsType(source, R.id.pineLabsCheckBox, "field 'pineLabsCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled; a second unbind throws
    // instead.
    PineLabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payUBizLayout = null;
    target.pineLabsLayout = null;
    target.confirmPay = null;
    target.payUBizRadioButton = null;
    target.pineLabsRadioButton = null;
    target.payUBizCheckBox = null;
    target.pineLabsCheckBox = null;

    payUBizLayoutView.setOnClickListener(null);
    payUBizLayoutView = null;
    pineLabsLayoutView.setOnClickListener(null);
    pineLabsLayoutView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
