/*
 * Wires the fifteen widget fields of a favorite-list row holder to views inside the row's inflated
 * layout, and clears them again later. The constructor looks up each view by its resource id
 * inside the given source view and casts it to the field's type. unbind first drops the stored
 * holder and then nulls every field, so it can succeed only once for each binding object.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class FavoriteListAdapter$FavoriteHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private FavoriteListAdapter.FavoriteHolder target;

  /**
   * findRequiredViewAsType throws when an id is not found under source or the view is not of the
   * requested class; the quoted field name is used in that error. Each lookup is independent, so
   * the order of these assignments has no effect.
   */
  public FavoriteListAdapter$FavoriteHolder_ViewBinding(FavoriteListAdapter.FavoriteHolder target, View source) {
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
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the field can be cleared before the widget references are
    // released.
    FavoriteListAdapter.FavoriteHolder target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views; any later read through
    // the holder gets null.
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
  }
}
