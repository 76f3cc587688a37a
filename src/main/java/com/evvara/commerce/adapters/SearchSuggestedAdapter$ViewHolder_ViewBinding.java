/*
 * Binds the suggested-search row holder's single btnItem field to the row's TextView by id,
 * throwing if it is absent or of another type. unbind nulls the field, and a second unbind throws
 * IllegalStateException.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class SearchSuggestedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestedAdapter.ViewHolder target;

  public SearchSuggestedAdapter$ViewHolder_ViewBinding(SearchSuggestedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuggestedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
  }
}
