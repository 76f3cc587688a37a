/*
 * Wires the saved-cart row holder's productsLayout field to its LinearLayout in the row view, and
 * clears that field on unbind. Unbind works once per binding, and a second call throws.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class SavedCartDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SavedCartDetailsAdapter.ViewHolder target;

  public SavedCartDetailsAdapter$ViewHolder_ViewBinding(SavedCartDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view lacks this id or the view is not a LinearLayout, and names the field
    // in the message.
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.productsLayout, "field 'productsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavedCartDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsLayout = null;
  }
}
