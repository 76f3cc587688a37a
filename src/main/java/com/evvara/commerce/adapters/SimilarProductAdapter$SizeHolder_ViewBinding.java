/*
 * Binds and releases the view fields of a SimilarProductAdapter.SizeHolder. The constructor looks
 * up each view in the given item view by its resource id, checks its type and stores it in the
 * matching holder field. unbind later sets every one of those fields back to null. The constructor
 * must run before the holder's fields are read, and unbind can succeed only once per binding
 * object.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class SimilarProductAdapter$SizeHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder that was filled so unbind clears the same object; null here means the binding
   * is already released.
   */
  private SimilarProductAdapter.SizeHolder target;

  /**
   * Each lookup uses Butter Knife's required-view helper, which fails with a message naming the
   * field when the id is missing from the layout or the view has another type. Every layout
   * inflated for this holder must therefore contain all sixteen ids with matching view types.
   */
  public SimilarProductAdapter$SizeHolder_ViewBinding(SimilarProductAdapter.SizeHolder target,
      View source) {
    this.target = target;

    target.btnFav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'btnFav'", ImageView.class);
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
    target.old_product_price = Utils.findRequiredViewAsType(source, R.id.old_product_price, "field 'old_product_price'", TextView.class);
    target.product_cart_button = Utils.findRequiredViewAsType(source, R.id.product_cart_button, "field 'product_cart_button'", Button.class);
    target.out_of_stock = Utils.findRequiredViewAsType(source, R.id.out_of_stock, "field 'out_of_stock'", Button.class);
    target.layoutItemCount = Utils.findRequiredViewAsType(source, R.id.layoutItemCount, "field 'layoutItemCount'", LinearLayout.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", RelativeLayout.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btnUp, "field 'btnUp'", RelativeLayout.class);
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
    target.layoutBadgeIcons = Utils.findRequiredViewAsType(source, R.id.layoutBadgeIcons, "field 'layoutBadgeIcons'", LinearLayout.class);
    target.layoutWasPrice = Utils.findRequiredViewAsType(source, R.id.layoutWasPrice, "field 'layoutWasPrice'", RelativeLayout.class);
    target.txtWasPricePercent = Utils.findRequiredViewAsType(source, R.id.txtWasPricePercent, "field 'txtWasPricePercent'", TextView.class);
    target.layoutVariants = Utils.findRequiredViewAsType(source, R.id.layoutVariants, "field 'layoutVariants'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SimilarProductAdapter.SizeHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so even a partly finished unbind counts
    // as done.
    this.target = null;

    target.btnFav = null;
    target.product_image = null;
    target.product_name = null;
    target.product_price = null;
    target.old_product_price = null;
    target.product_cart_button = null;
    target.out_of_stock = null;
    target.layoutItemCount = null;
    target.btnDown = null;
    target.btnUp = null;
    target.txtProductTotal = null;
    target.layoutBadgeIcons = null;
    target.layoutWasPrice = null;
    target.txtWasPricePercent = null;
    target.layoutVariants = null;
    target.progressBar = null;
  }
}
