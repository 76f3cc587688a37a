/*
 * Attaches and detaches the cover image and parent layout of a tile holder for the newer home
 * category list: the constructor finds both required views in the tile view and stores them on the
 * holder, and unbind clears them.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class HomePageNewCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private HomePageNewCategoryAdapter.CategoryHolder target;

  public HomePageNewCategoryAdapter$CategoryHolder_ViewBinding(
      HomePageNewCategoryAdapter.CategoryHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageNewCategoryAdapter.CategoryHolder target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.parent_layout = null;
  }
}
