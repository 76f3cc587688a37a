/*
 * Attaches and detaches the checkbox of a filter row holder: the constructor finds the required
 * checkboxItem view in the row and stores it on the holder, and unbind clears it.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class FilterCategoryAdapter$CartHolder_ViewBinding implements Unbinder {
  private FilterCategoryAdapter.CartHolder target;

  public FilterCategoryAdapter$CartHolder_ViewBinding(FilterCategoryAdapter.CartHolder target,
      View source) {
    this.target = target;

    target.checkboxItem = Utils.findRequiredViewAsType(source, R.id.checkboxItem, "field 'checkboxItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterCategoryAdapter.CartHolder target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxItem = null;
  }
}
