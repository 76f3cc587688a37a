/*
 * Binds each view field of HomePageTopProductsAdapter.ViewHolder to the matching child of an
 * inflated item view, and clears those fields again on unbind. The constructor does every lookup
 * at once, so a layout that lacks any of the ids, or holds the wrong view class for one, fails
 * while the holder is being built rather than later at use. Unbind works once per binding: it
 * drops the stored target before clearing fields, so a second call throws.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class HomePageTopProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; a null value marks the bindings as already cleared.
   */
  private HomePageTopProductsAdapter.ViewHolder target;

  public HomePageTopProductsAdapter$ViewHolder_ViewBinding(HomePageTopProductsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.btnFav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'btnFav'", ImageView.class);
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
    target.old_product_price = Utils.findRequiredViewAsType(source, R.id.old_product_price, "field 'old_product_price'", TextView.class);
    target.product_cart_button = Utils.findRequiredViewAsType(source, R.id.product_cart_button, "field 'product_cart_button'", TextView.class);
    target.out_of_stock = Utils.findRequiredViewAsType(source, R.id.out_of_stock, "field 'out_of_stock'", TextView.class);
    target.layoutItemCount = Utils.findRequiredViewAsType(source, R.id.layoutItemCount, "field 'layoutItemCount'", LinearLayout.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", RelativeLayout.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btnUp, "field 'btnUp'", RelativeLayout.class);
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
    target.layoutOffer = Utils.findRequiredViewAsType(source, R.id.layoutOffer, "field 'layoutOffer'", RelativeLayout.class);
    target.txtWasPricePercent = Utils.findRequiredViewAsType(source, R.id.txtWasPricePercent, "field 'txtWasPricePercent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomePageTopProductsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind stops at the check above
    // instead of running again.
    this.target = null;

    // Nulling every bound field stops the holder from keeping references to this item's views.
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
    target.layoutOffer = null;
    target.txtWasPricePercent = null;
    target.progressBar = null;
  }
}
