/*
 * Wires SodexoPaymentActivity's web view, loader, loading text and refresh link from the layout.
 * Clicks on the refresh link and the back button are routed to onRefreshText and onBack through
 * debouncing listeners. The clickable views are kept in fields, so that unbind can detach their
 * listeners after clearing the activity's view fields; calling unbind twice throws.
 */
package com.evvara.commerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SodexoPaymentActivity_ViewBinding implements Unbinder {
  private SodexoPaymentActivity target;

  private View refreshTextView;
  private View btnBackView;

  public SodexoPaymentActivity_ViewBinding(SodexoPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SodexoPaymentActivity_ViewBinding(final SodexoPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", RelativeLayout.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
    // refreshText is both a bound field and a click target, so the view is found once, cast for
    // the field, and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.refreshText, "field 'refreshText' and method 'onRefreshText'");
    target.refreshText = Utils.castView(view, R.id.refreshText, "field 'refreshText'", TextView.class);
    refreshTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshText();
      }
    });
    // btnBack has no field in the activity; only its click listener is attached.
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
    SodexoPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderLayout = null;
    target.txtLoading = null;
    target.refreshText = null;

    // Removing the listeners means clicks after unbind no longer reach the activity through the
    // anonymous listeners.
    refreshTextView.setOnClickListener(null);
    refreshTextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
