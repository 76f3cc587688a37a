/*
 * Fills PayByActivity's loaderLayout, txtLoading and refreshText fields from the activity's view
 * tree, failing if any id is missing or has the wrong type, and clears them again in unbind.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayByActivity_ViewBinding implements Unbinder {
  private PayByActivity target;

  public PayByActivity_ViewBinding(PayByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayByActivity_ViewBinding(PayByActivity target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", RelativeLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    target.refreshText = Utils.findRequiredViewAsType(source, R.id.refreshText, "field 'refreshText'", TextView.class);
  }

  @Override
  public void unbind() {
    PayByActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.txtLoading = null;
    target.refreshText = null;
  }
}
