/*
 * Connects a PayByFragment to its inflated view: the constructor looks up the required btnPay view
 * and routes its debounced clicks to the fragment's onPay, and unbind undoes this.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PayByFragment_ViewBinding implements Unbinder {
  private PayByFragment target;

  private View btnPayView;

  public PayByFragment_ViewBinding(final PayByFragment target, View source) {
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
    // A second unbind call fails here, because the first one has already nulled target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
