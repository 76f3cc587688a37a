/*
 * Binds the shutdown screen's one text view into ShutDownActivity by looking it up under the decor
 * view or a given root, and unbind clears it again; a binding can be unbound only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShutDownActivity_ViewBinding implements Unbinder {
  private ShutDownActivity target;

  public ShutDownActivity_ViewBinding(ShutDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShutDownActivity_ViewBinding(ShutDownActivity target, View source) {
    this.target = target;

    target.visitWebsiteTxt = Utils.findRequiredViewAsType(source, R.id.visitWebsiteTxt, "field 'visitWebsiteTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ShutDownActivity target = this.target;
    // Nulling target before clearing the field makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitWebsiteTxt = null;
  }
}
