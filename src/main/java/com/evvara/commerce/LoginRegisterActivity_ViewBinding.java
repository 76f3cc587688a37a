/*
 * Connects LoginRegisterActivity's layout to its code. The constructor looks up the email field
 * and both buttons in the given root view, stores the field on the activity and wires the buttons
 * to onProceed and onBack. unbind reverses this and may be called only once.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  private View view2131361988;

  private View view2131361911;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the string names the member in that error.
    target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onProceed'");
    // The button views are kept in fields only so unbind can remove their listeners.
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // A second call throws, because target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtEmail = null;

    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
