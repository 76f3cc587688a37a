/*
 * Connects a FavoritesListNameAdapter.ViewHolder to its row view. The constructor finds the
 * btnItem container and throws if it is missing or not a RelativeLayout, and unbind sets the field
 * back to null. Only one unbind per binding is accepted.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class FavoritesListNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesListNameAdapter.ViewHolder target;

  @UiThread
  public FavoritesListNameAdapter$ViewHolder_ViewBinding(
      FavoritesListNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesListNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
  }
}
