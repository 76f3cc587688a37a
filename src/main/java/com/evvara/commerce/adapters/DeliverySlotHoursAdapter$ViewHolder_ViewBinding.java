/*
 * Connects a DeliverySlotHoursAdapter.ViewHolder to its row view. The constructor looks up the
 * slot text and its container layout by id and checks each against its widget class, and unbind
 * clears both fields. Unbinding twice throws because the first call drops the target.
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

public class DeliverySlotHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySlotHoursAdapter.ViewHolder target;

  @UiThread
  public DeliverySlotHoursAdapter$ViewHolder_ViewBinding(
      DeliverySlotHoursAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtItem = Utils.findRequiredViewAsType(source, R.id.txtItem, "field 'txtItem'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySlotHoursAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItem = null;
    target.layoutItem = null;
  }
}
