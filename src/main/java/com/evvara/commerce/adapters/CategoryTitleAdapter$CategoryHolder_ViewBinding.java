/*
 * Fills the three view fields of a CategoryTitleAdapter.CategoryHolder from one inflated title
 * column and nulls them on unbind. viewSelected is looked up as a plain View, so any view type
 * with that id is accepted.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class CategoryTitleAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategoryTitleAdapter.CategoryHolder target;

  public CategoryTitleAdapter$CategoryHolder_ViewBinding(CategoryTitleAdapter.CategoryHolder target, View source) {
    this.target = target;

    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.layoutCategory, "field 'layoutCategory'", LinearLayout.class);
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
  }

  @Override
  public void unbind() {
    CategoryTitleAdapter.CategoryHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCategory = null;
    target.txtCategoryName = null;
    target.viewSelected = null;
  }
}
