/*
 * Connects a DeliverySlotDaysAdapter.ViewHolder to its row view. The constructor fills the
 * selection indicator, the clickable container and the weekday and date text views, and unbind
 * nulls them again. The indicator is fetched as a plain View with no type check, while the other
 * three are checked against their widget classes; a missing id or a wrong type throws.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class DeliverySlotDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySlotDaysAdapter.ViewHolder target;

  @UiThread
  public DeliverySlotDaysAdapter$ViewHolder_ViewBinding(DeliverySlotDaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.viewSelectedTab = Utils.findRequiredView(source, R.id.viewSelectedTab, "field 'viewSelectedTab'");
    target.btnItem = Utils.findRequiredViewAsType(source, R.id.btnItem, "field 'btnItem'", LinearLayout.class);
    target.txtWeekOfDay = Utils.findRequiredViewAsType(source, R.id.txtWeekOfDay, "field 'txtWeekOfDay'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySlotDaysAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so only that call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSelectedTab = null;
    target.btnItem = null;
    target.txtWeekOfDay = null;
    target.txtDate = null;
  }
}
