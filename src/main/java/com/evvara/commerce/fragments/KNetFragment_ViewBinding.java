/*
 * Connects KNetFragment's pay button to onKnetPay when ButterKnife.bind runs, and removes that
 * link in unbind. Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks
 * before the fragment's own three-second guard applies.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class KNetFragment_ViewBinding implements Unbinder {
  private KNetFragment target;

  private View btnKnetPay;

  public KNetFragment_ViewBinding(final KNetFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks btnKnetPay, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnKnetPay, "method 'onKnetPay'");
    btnKnetPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnetPay();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnKnetPay.setOnClickListener(null);
    btnKnetPay = null;
  }
}
