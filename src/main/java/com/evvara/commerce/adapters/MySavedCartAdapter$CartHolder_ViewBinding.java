/*
 * Looks up the seven views of a saved-cart row by ID in the given item view and stores each one in
 * the matching CartHolder field. unbind later sets those fields back to null. The constructor must
 * run first, and unbind can run only once.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class MySavedCartAdapter$CartHolder_ViewBinding implements Unbinder {
  private MySavedCartAdapter.CartHolder target;

  /**
   * Each lookup fails at once if the ID is missing from source or the view found is not a
   * TextView. The quoted string only names the field in that failure message.
   */
  public MySavedCartAdapter$CartHolder_ViewBinding(MySavedCartAdapter.CartHolder target,
      View source) {
    this.target = target;

    target.txtCartName = Utils.findRequiredViewAsType(source, R.id.txtCartName, "field 'txtCartName'", TextView.class);
    target.txtCartDate = Utils.findRequiredViewAsType(source, R.id.txtCartDate, "field 'txtCartDate'", TextView.class);
    target.txtCartTotal = Utils.findRequiredViewAsType(source, R.id.txtCartTotal, "field 'txtCartTotal'", TextView.class);
    target.txtCartQuantity = Utils.findRequiredViewAsType(source, R.id.txtCartQuantity, "field 'txtCartQuantity'", TextView.class);
    target.btnCartPrurchase = Utils.findRequiredViewAsType(source, R.id.btnCartPrurchase, "field 'btnCartPrurchase'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.btnCartRestore = Utils.findRequiredViewAsType(source, R.id.btnCartRestore, "field 'btnCartRestore'", TextView.class);
  }

  @Override
  public void unbind() {
    MySavedCartAdapter.CartHolder target = this.target;
    // A second unbind finds target already null and throws. Clearing target before the fields
    // marks the binding as spent even while the fields are still being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCartName = null;
    target.txtCartDate = null;
    target.txtCartTotal = null;
    target.txtCartQuantity = null;
    target.btnCartPrurchase = null;
    target.btnDelete = null;
    target.btnCartRestore = null;
  }
}
