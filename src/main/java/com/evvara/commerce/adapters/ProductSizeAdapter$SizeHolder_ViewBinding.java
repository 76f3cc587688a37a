/*
 * Looks up the size row's RelativeLayout and TextView by ID into the two SizeHolder fields. unbind
 * sets them back to null and throws if it is called a second time.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class ProductSizeAdapter$SizeHolder_ViewBinding implements Unbinder {
  private ProductSizeAdapter.SizeHolder target;

  public ProductSizeAdapter$SizeHolder_ViewBinding(ProductSizeAdapter.SizeHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes the lookup fail at once.
    target.layoutVariant = Utils.findRequiredViewAsType(source, R.id.layoutVariant, "field 'layoutVariant'", RelativeLayout.class);
    target.txtVariantName = Utils.findRequiredViewAsType(source, R.id.txtVariantName, "field 'txtVariantName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSizeAdapter.SizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutVariant = null;
    target.txtVariantName = null;
  }
}
