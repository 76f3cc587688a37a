/*
 * Attaches and detaches the two views of a home category tile holder: the constructor finds the
 * required cover image and parent layout in the tile view and stores them on the holder, and
 * unbind clears both.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class HomeCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private HomeCategoryAdapter.CategoryHolder target;

  public HomeCategoryAdapter$CategoryHolder_ViewBinding(HomeCategoryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCategoryAdapter.CategoryHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.parent_layout = null;
  }
}
