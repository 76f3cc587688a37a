/*
 * Connects MyAccountActivity's six buttons to its click handlers. The constructor finds each
 * button under a root view, keeps it in its own field and gives it a debouncing listener that
 * calls the matching method. unbind clears the listeners and fields. No view fields are set on the
 * activity itself; only click routing is bound. The activity's own two-second guard works on top
 * of the debouncing done here.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View view2131361977;

  private View view2131361906;

  private View view2131361976;

  private View view2131361971;

  private View view2131361970;

  private View view2131361911;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the activity window's decor view as the root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout and names the method in the
    // message, so a removed or renamed button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnMyProfile, "method 'onMyProfile'");
    view2131361977 = view;
    // Kept in a field so unbind can reach the same view and remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddresses, "method 'onAddresses'");
    view2131361906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddresses();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyPaymentProfiles, "method 'onMyPaymentProfiles'");
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPaymentProfiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManagePassword, "method 'onManagePassword'");
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManagePassword();
      }
    });
    // Logout gets the debouncing but not the activity's two-second lock.
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onLogout'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second call throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the activity, so clearing them lets the activity be released.
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131361906.setOnClickListener(null);
    view2131361906 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
