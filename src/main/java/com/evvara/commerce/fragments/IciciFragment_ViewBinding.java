/*
 * Binds IciciFragment's Pay button: the constructor finds btnPay under the root view and sends
 * debounced clicks to onPay, and unbind removes that listener once, throwing if called again.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class IciciFragment_ViewBinding implements Unbinder {
  private IciciFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment has no field for this view.
   */
  private View btnPayView;

  public IciciFragment_ViewBinding(final IciciFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPay'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPay();
      }
    });
  }

  @Override
  public void unbind() {
    IciciFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
