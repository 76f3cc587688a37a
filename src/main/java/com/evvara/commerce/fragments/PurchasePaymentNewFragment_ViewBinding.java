/*
 * Binds the paymentOptionsRView field of a PurchasePaymentNewFragment to its RecyclerView and
 * clears it on unbind.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PurchasePaymentNewFragment_ViewBinding implements Unbinder {
  private PurchasePaymentNewFragment target;

  @UiThread
  public PurchasePaymentNewFragment_ViewBinding(PurchasePaymentNewFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a different view type there.
    target.paymentOptionsRView = Utils.findRequiredViewAsType(source, R.id.paymentOptionsRView, "field 'paymentOptionsRView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePaymentNewFragment target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentOptionsRView = null;
  }
}
