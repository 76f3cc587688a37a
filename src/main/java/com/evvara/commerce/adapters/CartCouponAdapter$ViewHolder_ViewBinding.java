/*
 * Binds the two views of a coupon row, the voucher code text and its remove button, to the
 * holder's fields, and clears them again on unbind.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CartCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartCouponAdapter.ViewHolder target;

  public CartCouponAdapter$ViewHolder_ViewBinding(CartCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up the voucher code text and remove button in a coupon row and stores them in the
    // holder; a missing or wrongly typed view throws right away.
    target.txtVoucherCode = Utils.findRequiredViewAsType(source, R.id.txtVoucherCode, "field 'txtVoucherCode'", TextView.class);
    target.btnVoucherRemove = Utils.findRequiredViewAsType(source, R.id.btnVoucherRemove, "field 'btnVoucherRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CartCouponAdapter.ViewHolder target = this.target;
    // Thrown on a second unbind, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVoucherCode = null;
    target.btnVoucherRemove = null;
  }
}
