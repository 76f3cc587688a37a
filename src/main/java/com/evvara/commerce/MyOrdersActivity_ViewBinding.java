/*
 * Binds a MyOrdersActivity's views by looking up its recycler list and empty-orders layout from a
 * root view into the activity's fields. It also attaches debounced click listeners that forward
 * the start-shopping and back buttons to the activity's handlers. Both button views are kept in
 * fields so unbind can later detach their listeners, and unbind clears everything and can succeed
 * only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  private View view7f0a00da;

  private View view7f0a0077;

  /**
   * With no root view given, every lookup runs against the activity window's decor view.
   */
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.layoutNoOrders = Utils.findRequiredViewAsType(source, R.id.layoutNoOrders, "field 'layoutNoOrders'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartShopping, "method 'onStartShoping'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartShoping();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.layoutNoOrders = null;

    // Removing each listener drops the anonymous class that still refers to the activity.
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
