/*
 * Attaches the postCode TextView of a location result row to its ViewHolder when constructed, and
 * unbind detaches it again. Each instance can be unbound only once; a second call throws
 * IllegalStateException.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class LocationSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationSearchResultAdapter.ViewHolder target;

  public LocationSearchResultAdapter$ViewHolder_ViewBinding(LocationSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.postCode = Utils.findRequiredViewAsType(source, R.id.postCode, "field 'postCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postCode = null;
  }
}
