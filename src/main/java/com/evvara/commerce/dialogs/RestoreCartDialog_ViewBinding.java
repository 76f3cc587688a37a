/*
 * Fills the restore dialog's name, count and checkbox fields from its view tree, and sends taps on
 * btnCancel and btnContinue to onBtnCancel and onBtnContinue. The two buttons are looked up as
 * plain views since only their listeners matter, and they are kept so unbind can detach them.
 * unbind nulls the three fields and the target, and throws IllegalStateException if it already
 * ran.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class RestoreCartDialog_ViewBinding implements Unbinder {
  private RestoreCartDialog target;

  private View btnCancelView;

  private View btnContinueView;

  public RestoreCartDialog_ViewBinding(RestoreCartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestoreCartDialog_ViewBinding(final RestoreCartDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, with a message naming the field, when the layout lacks the id or
    // the view has another type, rather than leaving a null field.
    target.cartName = Utils.findRequiredViewAsType(source, R.id.cartName, "field 'cartName'", TextView.class);
    target.cartCount = Utils.findRequiredViewAsType(source, R.id.cartCount, "field 'cartCount'", TextView.class);
    target.keepSaveCartCheckbox = Utils.findRequiredViewAsType(source, R.id.keepSaveCartCheckbox, "field 'keepSaveCartCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onBtnCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onBtnContinue'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnContinue();
      }
    });
  }

  @Override
  public void unbind() {
    RestoreCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartName = null;
    target.cartCount = null;
    target.keepSaveCartCheckbox = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
