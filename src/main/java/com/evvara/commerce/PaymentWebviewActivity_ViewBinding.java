/*
 * Binds PaymentWebviewActivity's view fields and click handlers from a view hierarchy, and undoes
 * that in unbind. The constructor looks up each required id, throwing if a view is missing or of
 * the wrong type, and wires the refresh text and back button to the activity's handlers through
 * debounced listeners. unbind clears the fields and the listeners and can succeed only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentWebviewActivity_ViewBinding implements Unbinder {
  private PaymentWebviewActivity target;

  private View refreshTextView;

  private View btnBackView;

  public PaymentWebviewActivity_ViewBinding(PaymentWebviewActivity target) {
    // Binds against the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWebviewActivity_ViewBinding(final PaymentWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", RelativeLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refreshText, "field 'refreshText' and method 'onRefreshText'");
    target.refreshText = Utils.castView(view, R.id.refreshText, "field 'refreshText'", TextView.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    refreshTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentWebviewActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderLayout = null;
    target.txtLoading = null;
    target.refreshText = null;

    refreshTextView.setOnClickListener(null);
    refreshTextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
