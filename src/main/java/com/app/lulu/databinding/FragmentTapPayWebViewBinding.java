/*
 * Holds typed references to the back arrow, circular progress indicator, toolbar title and web
 * view of fragment_tap_pay_web_view. It also gives static ways to inflate that layout or attach to
 * a tree already inflated from it. It has no view model or other variable. A subclass supplies the
 * views through the constructor. Each inflate overload ends in inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind with it.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_tap_pay_web_view.
 */
public abstract class FragmentTapPayWebViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount is passed on to size
   * the base class's table of observed objects.
   */
  protected FragmentTapPayWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      android.widget.TextView toolbarTitle,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the new tree is
   * added to root or only takes layout parameters from it.
   */
  @NonNull
  public static FragmentTapPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is forwarded unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentTapPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTapPayWebViewBinding>inflateInternal(inflater, R.layout.fragment_tap_pay_web_view, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentTapPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapPayWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTapPayWebViewBinding>inflateInternal(inflater, R.layout.fragment_tap_pay_web_view, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_tap_pay_web_view, using the default component.
   */
  public static FragmentTapPayWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTapPayWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for R.layout.fragment_tap_pay_web_view is cast to this type.
    return (FragmentTapPayWebViewBinding)bind(component, view, R.layout.fragment_tap_pay_web_view);
  }
}
