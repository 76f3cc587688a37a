/*
 * Gives typed access to a web-view screen layout: app bar with back arrow and title, a progress
 * bar, a loading label, a refresh button and the WebView, each as a final field. It declares no
 * bindable variable, so callers inflate or bind it and then drive the views directly. Every static
 * overload resolves to ViewDataBinding.inflateInternal or the inherited bind with this file's
 * layout resource and casts the result to this type. The deprecated overloads take an explicit
 * binding component, and the rest pass DataBindingUtil's default.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentTamaraWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Typed as a Button, so callers get Button behaviour on this view whatever its name suggests.
   */
  @NonNull
  public final Button refreshText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final WebView webView;

  /**
   * The subclass must keep this argument order. toolbarTitle and txtLoading are adjacent
   * TextViews, so swapping them would compile but would wire the wrong views.
   */
  protected FragmentTamaraWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView imgBackArrow,
      LinearProgressIndicator progressIndicator, Button refreshText, TextView toolbarTitle,
      TextView txtLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.refreshText = refreshText;
    this.toolbarTitle = toolbarTitle;
    this.txtLoading = txtLoading;
    this.webView = webView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static FragmentTamaraWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTamaraWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTamaraWebViewBinding>inflateInternal(inflater, R.layout.fragment_tamara_web_view, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root view must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragmentTamaraWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTamaraWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTamaraWebViewBinding>inflateInternal(inflater, R.layout.fragment_tamara_web_view, null, false, component);
  }

  /**
   * The view must come from this binding's layout, because the result is cast to this type.
   */
  public static FragmentTamaraWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTamaraWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTamaraWebViewBinding)bind(component, view, R.layout.fragment_tamara_web_view);
  }
}
