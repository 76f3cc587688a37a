/*
 * Binds a cart summary row's views (the group header button, the expandable detail panel, its
 * arrow, and the total, subtotal, delivery and discount texts) to the holder's fields. The
 * constructor looks up each one by ID, and unbind() nulls the same nine fields once.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CartDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartDetailAdapter.ViewHolder target;

  public CartDetailAdapter$ViewHolder_ViewBinding(CartDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if row_item_cart_detail lacks the ID or the view has another
    // type, so layout and holder stay in step.
    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'layoutDetail'", LinearLayout.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.imgUpDown, "field 'imgUpDown'", ImageView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtTotalSummary = Utils.findRequiredViewAsType(source, R.id.txtTotalSummary, "field 'txtTotalSummary'", TextView.class);
    target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txtSubTotal, "field 'txtSubTotal'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txtDelivery, "field 'txtDelivery'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    CartDetailAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
    target.layoutDetail = null;
    target.imgUpDown = null;
    target.txtGroupName = null;
    target.txtTotalSummary = null;
    target.txtSubTotal = null;
    target.txtTotal = null;
    target.txtDelivery = null;
    target.txtDiscount = null;
  }
}
