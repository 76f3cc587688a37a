/*
 * Declares the view references for the specifications layout and the static ways to get a binding
 * for it, either by inflating R.layout.fragment_specifications_all or by binding a view that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those do the work
 * through inflateInternal or ViewDataBinding.bind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentSpecificationsAllBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView ScrollViewSpecifications;

  @NonNull
  public final LinearLayout SpecificationList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Receives views that a subclass has already located; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FragmentSpecificationsAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView ScrollViewSpecifications, LinearLayout SpecificationList,
      AppBarLayout appBarLayout, AppCompatImageView imgBackArrow,
      LinearProgressIndicator linearProgressIndicator, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScrollViewSpecifications = ScrollViewSpecifications;
    this.SpecificationList = SpecificationList;
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.linearProgressIndicator = linearProgressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSpecificationsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes have no
    // container to be applied against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificationsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate; the result is cast to this
    // type.
    return ViewDataBinding.<FragmentSpecificationsAllBinding>inflateInternal(inflater, R.layout.fragment_specifications_all, null, false, component);
  }

  @NonNull
  public static FragmentSpecificationsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificationsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecificationsAllBinding>inflateInternal(inflater, R.layout.fragment_specifications_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecificationsAllBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecificationsAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated from fragment_specifications_all without data binding, using
    // the given component.
    return (FragmentSpecificationsAllBinding)bind(component, view, R.layout.fragment_specifications_all);
  }
}
