/*
 * Connects the activity's annotated fields and click handlers to views in its layout, then
 * releases them on unbind. The constructor looks up each required view, casts it and stores it in
 * the activity. It attaches debouncing listeners to refreshText and btnBack that call
 * onRefreshText and onBack.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentWebviewNewActivity_ViewBinding implements Unbinder {
  private PaymentWebviewNewActivity target;

  private View view2131362730;

  private View view2131361911;

  /**
   * Uses the window's decor view as the root, so the binding needs the activity's content view to
   * be set first.
   */
  public PaymentWebviewNewActivity_ViewBinding(PaymentWebviewNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWebviewNewActivity_ViewBinding(final PaymentWebviewNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", RelativeLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    // refreshText is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.refreshText, "field 'refreshText' and method 'onRefreshText'");
    target.refreshText = Utils.castView(view, R.id.refreshText, "field 'refreshText'", TextView.class);
    view2131362730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshText();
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
    PaymentWebviewNewActivity target = this.target;
    // A second unbind throws. Clearing the fields and listeners afterwards keeps the views from
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderLayout = null;
    target.txtLoading = null;
    target.refreshText = null;

    view2131362730.setOnClickListener(null);
    view2131362730 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
