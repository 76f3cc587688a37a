/*
 * Binds MainActivity to its layout. Eight views are stored in the activity's fields, and five
 * views get debounced click listeners that call onProfile, onNext, onSkip, onStartShopping and
 * onSettings. btnProfile is both stored and clickable; the other four click targets are kept only
 * in private view fields so unbind can detach their listeners. unbind clears the eight fields and
 * all five listeners, and it throws if the binding was already cleared.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which checks it to detect a repeated call.
   */
  private MainActivity target;

  private View view7f0a00bb;

  private View view7f0a00d5;

  private View view7f0a00da;

  private View view7f0a00d8;

  private View view7f0a00c5;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than later.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutFirstPage = Utils.findRequiredViewAsType(source, R.id.layoutFirstPage, "field 'layoutFirstPage'", RelativeLayout.class);
    target.layoutSecondPage = Utils.findRequiredViewAsType(source, R.id.layoutSecondPage, "field 'layoutSecondPage'", RelativeLayout.class);
    target.layoutQrCodeReader = Utils.findRequiredViewAsType(source, R.id.layoutQrCodeReader, "field 'layoutQrCodeReader'", RelativeLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // btnProfile is looked up once, used as a field and given a listener; view7f0a00c5 keeps the
    // same view for unbind.
    view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnProfile' and method 'onProfile'");
    target.btnProfile = Utils.castView(view, R.id.btnProfile, "field 'btnProfile'", RelativeLayout.class);
    view7f0a00c5 = view;
    // The debouncing listener drops clicks that arrive right after a handled one, so a double tap
    // calls onProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    // btnNext has no field in the activity; its view is kept only in view7f0a00bb so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSkip, "method 'onSkip'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutStartShopping, "method 'onStartShopping'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartShopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettings'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before clearing it, so the fields below can still be reset through the
    // local reference.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.navigationView = null;
    target.toolbar = null;
    target.layoutFirstPage = null;
    target.layoutSecondPage = null;
    target.layoutQrCodeReader = null;
    target.contentFrame = null;
    target.btnProfile = null;

    // Each listener is removed before its view reference is dropped, so the views no longer
    // reference the activity.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}
