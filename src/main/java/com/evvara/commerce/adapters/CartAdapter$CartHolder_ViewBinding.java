/*
 * Binds a cart row holder's group header and product container views from an inflated row, and
 * clears them again. The constructor looks up each view by ID and stores it in the holder's
 * fields. unbind() then nulls those same fields and can only run once per binding.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class CartAdapter$CartHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartHolder target;

  public CartAdapter$CartHolder_ViewBinding(CartAdapter.CartHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has another type, so a
    // layout change fails at bind time instead of later with a null field.
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.productsLayout, "field 'productsLayout'", LinearLayout.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtGroupInfo = Utils.findRequiredViewAsType(source, R.id.txtGroupInfo, "field 'txtGroupInfo'", TextView.class);
    target.layoutGroupName = Utils.findRequiredViewAsType(source, R.id.layoutGroupName, "field 'layoutGroupName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CartAdapter.CartHolder target = this.target;
    // A second call, or a call after the target was cleared, ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsLayout = null;
    target.txtGroupName = null;
    target.txtGroupInfo = null;
    target.layoutGroupName = null;
  }
}
