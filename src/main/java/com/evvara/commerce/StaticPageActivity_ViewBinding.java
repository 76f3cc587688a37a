/*
 * Finds StaticPageActivity's title text and web view under the decor view or a given root, assigns
 * them to the activity, and routes btnBack clicks to onClose through a debouncing listener. unbind
 * clears both fields, removes the back button's listener and throws if called again.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StaticPageActivity_ViewBinding implements Unbinder {
  private StaticPageActivity target;

  private View btnBackView;

  public StaticPageActivity_ViewBinding(StaticPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaticPageActivity_ViewBinding(final StaticPageActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.vebView = Utils.findRequiredViewAsType(source, R.id.vebView, "field 'vebView'", WebView.class);
    // The back button is looked up only for its click. The activity has no field for it, so the
    // view is kept here to detach the listener on unbind.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    StaticPageActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.vebView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
