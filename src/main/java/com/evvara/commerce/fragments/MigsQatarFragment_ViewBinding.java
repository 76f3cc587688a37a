/*
 * Connects the single pay button in the fragment's view to onPay and detaches it again on unbind.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class MigsQatarFragment_ViewBinding implements Unbinder {
  private MigsQatarFragment target;

  private View view7f0a00c0;

  /**
   * Fails with the given description if btnPay is absent. Clicks pass through
   * DebouncingOnClickListener, which drops a quick second tap before onPay is called.
   */
  public MigsQatarFragment_ViewBinding(final MigsQatarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onPay'");
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. Otherwise the listener and both references are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
