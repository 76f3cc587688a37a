/*
 * Connects ManagePasswordActivity to its layout. The constructor finds the three password fields
 * and the update and back buttons under a root view, and wires the buttons' clicks to onUpdate and
 * onBack. unbind later drops all those references. Binding must happen before the activity reads
 * its fields, and unbind may run only once.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ManagePasswordActivity_ViewBinding implements Unbinder {
  private ManagePasswordActivity target;

  private View view2131362017;

  private View view2131361911;

  public ManagePasswordActivity_ViewBinding(ManagePasswordActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePasswordActivity_ViewBinding(final ManagePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a MaterialEditText.
    target.etxtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.etxtCurrentPassword, "field 'etxtCurrentPassword'", MaterialEditText.class);
    target.etxtPassword = Utils.findRequiredViewAsType(source, R.id.etxtPassword, "field 'etxtPassword'", MaterialEditText.class);
    target.etxtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etxtConfirmPassword, "field 'etxtConfirmPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onUpdate'");
    view2131362017 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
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
    ManagePasswordActivity target = this.target;
    // A second unbind fails here instead of clearing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtCurrentPassword = null;
    target.etxtPassword = null;
    target.etxtConfirmPassword = null;

    // Removing the listeners stops the buttons from keeping the activity reachable.
    view2131362017.setOnClickListener(null);
    view2131362017 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
