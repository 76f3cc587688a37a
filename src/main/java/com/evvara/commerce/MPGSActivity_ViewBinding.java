/*
 * Connects MPGSActivity to its layout. The constructor looks up the WebView, the loader layout and
 * two text views, stores them in the activity's fields, and wires the refresh text and the back
 * button to onRefreshText and onBack. unbind undoes all of this, and a second unbind call throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MPGSActivity_ViewBinding implements Unbinder {
  private MPGSActivity target;

  private View view7f0a03aa;

  private View view7f0a0077;

  public MPGSActivity_ViewBinding(MPGSActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MPGSActivity_ViewBinding(final MPGSActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", RelativeLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    // refreshText is both a field and a click target, so it is looked up once, cast, and also kept
    // in view7f0a03aa for unbind.
    view = Utils.findRequiredView(source, R.id.refreshText, "field 'refreshText' and method 'onRefreshText'");
    target.refreshText = Utils.castView(view, R.id.refreshText, "field 'refreshText'", TextView.class);
    view7f0a03aa = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a double
    // tap starts one poll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshText();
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
    MPGSActivity target = this.target;
    // Stops a repeated unbind, which would otherwise call setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderLayout = null;
    target.txtLoading = null;
    target.refreshText = null;

    // Each listener is removed so the views no longer reference the activity through it.
    view7f0a03aa.setOnClickListener(null);
    view7f0a03aa = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
