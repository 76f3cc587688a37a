/*
 * Wires the view fields of a CategoriesAdapter.CartHolder to the views of one inflated category
 * row, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder, so every field is filled before the adapter binds any data.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class CategoriesAdapter$CartHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private CategoriesAdapter.CartHolder target;

  public CategoriesAdapter$CartHolder_ViewBinding(CategoriesAdapter.CartHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks the id or the
    // view has another type, so layout and holder must stay in step.
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.productsLayout, "field 'productsLayout'", LinearLayout.class);
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btnTitle, "field 'btnTitle'", LinearLayout.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txtCategoryTitle, "field 'txtCategoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter.CartHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategory = null;
    target.productsLayout = null;
    target.btnTitle = null;
    target.imgUpDown = null;
    target.txtCategoryTitle = null;
  }
}
