/*
 * Connects MPGSFragment's btnPay to onPay when ButterKnife.bind runs, and removes the listener in
 * unbind. DebouncingOnClickListener filters rapid repeat taps on top of the fragment's two-second
 * guard.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class MPGSFragment_ViewBinding implements Unbinder {
  private MPGSFragment target;

  private View btnPay;

  public MPGSFragment_ViewBinding(final MPGSFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no btnPay view.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPay'");
    btnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice fails, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
