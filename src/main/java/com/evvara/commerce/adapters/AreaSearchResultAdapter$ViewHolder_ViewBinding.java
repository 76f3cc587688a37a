/*
 * Looks up the postCode TextView in an area search row by id and assigns it to
 * AreaSearchResultAdapter.ViewHolder, then clears that field on unbind. A second unbind throws
 * IllegalStateException because the target reference is already null.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class AreaSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaSearchResultAdapter.ViewHolder target;

  public AreaSearchResultAdapter$ViewHolder_ViewBinding(AreaSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.postCode = Utils.findRequiredViewAsType(source, R.id.postCode, "field 'postCode'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postCode = null;
  }
}
