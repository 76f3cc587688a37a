/*
 * Looks up the no-network layout and its retry text under SplashActivity's decor view or a given
 * root, and stores them in the activity's fields. unbind clears both fields and throws if called a
 * second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layoutNoNetwork, "field 'layoutNoNetwork'", RelativeLayout.class);
    // Both lookups are required, so a layout lacking either id fails during construction rather
    // than leaving a null field.
    target.textRetryNetwork = Utils.findRequiredViewAsType(source, R.id.textRetryNetwork, "field 'textRetryNetwork'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoNetwork = null;
    target.textRetryNetwork = null;
  }
}
