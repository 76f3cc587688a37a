/*
 * Wires the btnBack view to PaymentTaxInfoActivity.onBack through a debouncing click listener;
 * unbind removes that listener and drops the references.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentTaxInfoActivity_ViewBinding implements Unbinder {
  private PaymentTaxInfoActivity target;

  private View btnBackView;

  public PaymentTaxInfoActivity_ViewBinding(PaymentTaxInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentTaxInfoActivity_ViewBinding(final PaymentTaxInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btnBack is missing from the layout, naming onBack in the message.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
