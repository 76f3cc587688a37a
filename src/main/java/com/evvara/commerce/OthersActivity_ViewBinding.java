/*
 * Connects OthersActivity's layout to its click handlers. The constructor looks up each of six
 * required views by id, keeps a reference to it, and installs a debouncing listener that forwards
 * the click to the matching method. unbind reverses this by removing every listener and dropping
 * the views and the target, and it may be called only once.
 */
package com.evvara.commerce;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OthersActivity_ViewBinding implements Unbinder {
  private OthersActivity target;

  private View btnCloseView;

  private View layoutAboutUsView;

  private View layoutContactUsView;

  private View layoutTermsView;

  private View layoutReturnPolicyView;

  private View layoutPrivacyPolicyView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * lookups below fail.
   */
  public OthersActivity_ViewBinding(OthersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OthersActivity_ViewBinding(final OthersActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and uses the description text to name the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    btnCloseView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // next runs a posted task, which sits on top of the activity's own two-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAboutUs, "method 'onAboutUs'");
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContactUs, "method 'onContactUs'");
    layoutContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTerms, "method 'onTerms'");
    layoutTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutReturnPolicy, "method 'onReturnPolicy'");
    layoutReturnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacyPolicy, "method 'onPrivacyPolicy'");
    layoutPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second call fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    layoutContactUsView.setOnClickListener(null);
    layoutContactUsView = null;
    layoutTermsView.setOnClickListener(null);
    layoutTermsView = null;
    layoutReturnPolicyView.setOnClickListener(null);
    layoutReturnPolicyView = null;
    layoutPrivacyPolicyView.setOnClickListener(null);
    layoutPrivacyPolicyView = null;
  }
}
