/*
 * Binds the sort dialog's RecyclerView field from the window's decor view. unbind nulls it and the
 * target, and throws IllegalStateException if called twice.
 */
package com.evvara.commerce.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class SortDialog_ViewBinding implements Unbinder {
  private SortDialog target;

  public SortDialog_ViewBinding(SortDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortDialog_ViewBinding(SortDialog target, View source) {
    this.target = target;

    // The lookup fails immediately if the layout has no rView or that view is not a RecyclerView.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
  }
}
