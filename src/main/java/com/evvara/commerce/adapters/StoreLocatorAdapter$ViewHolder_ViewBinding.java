/*
 * Binds the five views a store row holder uses (row button, name, info text, click-and-collect
 * block and distance text) by id in the row view. Each lookup throws if the view is missing or has
 * another type. unbind sets all five fields back to null and may run once; a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class StoreLocatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreLocatorAdapter.ViewHolder target;

  public StoreLocatorAdapter$ViewHolder_ViewBinding(StoreLocatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error message if the lookup fails.
    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", RelativeLayout.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtStoreInfo = Utils.findRequiredViewAsType(source, R.id.txtStoreInfo, "field 'txtStoreInfo'", TextView.class);
    target.layoutClickAndCollect = Utils.findRequiredViewAsType(source, R.id.layoutClickAndCollect, "field 'layoutClickAndCollect'", LinearLayout.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreLocatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItem = null;
    target.txtStoreName = null;
    target.txtStoreInfo = null;
    target.layoutClickAndCollect = null;
    target.txtDistance = null;
  }
}
