/*
 * Connects a CouponAdapter.ViewHolder to its row view. The constructor resolves the item container
 * and the three text views by id and stores them in the holder's fields, and unbind sets all four
 * back to null. Each lookup throws if its id is absent or the view has a different type.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtDiscountInfo = Utils.findRequiredViewAsType(source, R.id.txtDiscountInfo, "field 'txtDiscountInfo'", TextView.class);
    target.txtExpireDate = Utils.findRequiredViewAsType(source, R.id.txtExpireDate, "field 'txtExpireDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
    target.txtDiscount = null;
    target.txtDiscountInfo = null;
    target.txtExpireDate = null;
  }
}
