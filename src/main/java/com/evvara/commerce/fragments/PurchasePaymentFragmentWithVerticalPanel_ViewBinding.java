/*
 * Connects the recyclerPaymentType field of a PurchasePaymentFragmentWithVerticalPanel to its
 * RecyclerView on construction and clears it on unbind.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PurchasePaymentFragmentWithVerticalPanel_ViewBinding implements Unbinder {
  private PurchasePaymentFragmentWithVerticalPanel target;

  @UiThread
  public PurchasePaymentFragmentWithVerticalPanel_ViewBinding(
      PurchasePaymentFragmentWithVerticalPanel target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerPaymentType = Utils.findRequiredViewAsType(source, R.id.recyclerPaymentType, "field 'recyclerPaymentType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePaymentFragmentWithVerticalPanel target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPaymentType = null;
  }
}
