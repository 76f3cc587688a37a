/*
 * Fills ExternalWebViewActivity's mWebView field and routes back-button clicks to onBack(). unbind
 * reverses both and throws if it is called a second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExternalWebViewActivity_ViewBinding implements Unbinder {
  private ExternalWebViewActivity target;

  /**
   * Held only so unbind can clear the back button's listener.
   */
  private View view7f0a0077;

  public ExternalWebViewActivity_ViewBinding(ExternalWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExternalWebViewActivity_ViewBinding(final ExternalWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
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
    ExternalWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This only drops the activity's reference to the view; the WebView itself is not destroyed
    // here.
    target.mWebView = null;

    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
