/*
 * Holds typed references to the order-tracking web view, the back arrow and the circular progress
 * indicator of fragment_track_order_web_view. It also gives static factories that inflate that
 * layout or attach to a tree already inflated from it. A subclass passes the views to the
 * constructor in the order trackOrderWebView, imgBackArrow, progressIndicator. No view model is
 * declared.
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
 * Binding for fragment_track_order_web_view.
 */
public abstract class FragmentTrackOrderWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView trackOrderWebView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * Each argument goes to the field of the same name. The three types differ and are not
   * assignable to one another, so a reordered call would not compile.
   */
  protected FragmentTrackOrderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView trackOrderWebView,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackOrderWebView = trackOrderWebView;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentTrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal with
   * R.layout.fragment_track_order_web_view.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackOrderWebViewBinding>inflateInternal(inflater, R.layout.fragment_track_order_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static FragmentTrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackOrderWebViewBinding>inflateInternal(inflater, R.layout.fragment_track_order_web_view, null, false, component);
  }

  /**
   * Attaches to an already inflated tree instead of inflating a new one.
   */
  public static FragmentTrackOrderWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackOrderWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (FragmentTrackOrderWebViewBinding)bind(component, view, R.layout.fragment_track_order_web_view);
  }
}
