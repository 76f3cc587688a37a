/*
 * Attaches click listeners to btnCancel and btnContinue under the dialog's view tree; they call
 * onBtnCancel and onBtnContinue. No fields of the dialog are assigned, since it binds no views.
 * The two button views are held so unbind can remove the listeners.
 */
package com.evvara.commerce.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class NoSlotDialog_ViewBinding implements Unbinder {
  private NoSlotDialog target;

  private View btnCancelView;

  private View btnContinueView;

  public NoSlotDialog_ViewBinding(NoSlotDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoSlotDialog_ViewBinding(final NoSlotDialog target, View source) {
    this.target = target;

    View view;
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
    // Clearing target marks the binding as released, so a repeated unbind throws instead of
    // touching the already-null button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
