/*
 * Connects ForgotPasswordActivity's three text fields and its send and back buttons to views found
 * under a root view, which is the window's decor view by default. Each button gets a debouncing
 * click listener that forwards to onSend or onBack. The button views are kept in fields so unbind
 * can detach those listeners; unbind clears every reference and throws IllegalStateException if it
 * is called a second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f0a00d3;

  private View view7f0a0077;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.etxtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'etxtEmail'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txtLabel, "field 'txtLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
    view7f0a00d3 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so a quick double tap calls onSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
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
    ForgotPasswordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtEmail = null;
    target.txtTitle = null;
    target.txtLabel = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
