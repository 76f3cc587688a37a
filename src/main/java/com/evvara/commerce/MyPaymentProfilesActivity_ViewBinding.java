/*
 * Binds a MyPaymentProfilesActivity's list and empty-state image from a root view into its fields,
 * and forwards debounced back-button clicks to onBack. unbind nulls both fields, detaches the
 * listener and releases the activity; calling it a second time throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPaymentProfilesActivity_ViewBinding implements Unbinder {
  private MyPaymentProfilesActivity target;

  private View view7f0a0077;

  /**
   * With no root view given, lookups run against the activity window's decor view.
   */
  public MyPaymentProfilesActivity_ViewBinding(MyPaymentProfilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPaymentProfilesActivity_ViewBinding(final MyPaymentProfilesActivity target,
      View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.imgNoProfile = Utils.findRequiredViewAsType(source, R.id.imgNoProfile, "field 'imgNoProfile'", ImageView.class);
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
    MyPaymentProfilesActivity target = this.target;
    // target set to null marks bindings already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.imgNoProfile = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
