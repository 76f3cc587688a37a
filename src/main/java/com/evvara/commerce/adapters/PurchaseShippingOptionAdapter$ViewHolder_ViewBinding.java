/*
 * Connects the shipping-option row's views to the ViewHolder fields and clears them again on
 * unbind, in the form ButterKnife uses for a view binding. The constructor fills every field from
 * the row view, and unbind nulls every field and the stored target.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PurchaseShippingOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the bindings as already
   * released.
   */
  private PurchaseShippingOptionAdapter.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with an exception naming the field when
   * the id is missing from the row layout or its view has another type. A row missing any of the
   * six views cannot be bound.
   */
  public PurchaseShippingOptionAdapter$ViewHolder_ViewBinding(PurchaseShippingOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtShippingTitle = Utils.findRequiredViewAsType(source, R.id.txtShippingTitle, "field 'txtShippingTitle'", TextView.class);
    target.txtShippingDescription = Utils.findRequiredViewAsType(source, R.id.txtShippingDescription, "field 'txtShippingDescription'", TextView.class);
    target.txtShippingPrice = Utils.findRequiredViewAsType(source, R.id.txtShippingPrice, "field 'txtShippingPrice'", TextView.class);
    target.txtShippingDate = Utils.findRequiredViewAsType(source, R.id.txtShippingDate, "field 'txtShippingDate'", TextView.class);
    target.txtShippingTime = Utils.findRequiredViewAsType(source, R.id.txtShippingTime, "field 'txtShippingTime'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseShippingOptionAdapter.ViewHolder target = this.target;
    // unbind works only once, and a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the stored reference is dropped even though the
    // fields are reached through the local copy.
    this.target = null;

    target.txtShippingTitle = null;
    target.txtShippingDescription = null;
    target.txtShippingPrice = null;
    target.txtShippingDate = null;
    target.txtShippingTime = null;
    target.layoutItem = null;
  }
}
