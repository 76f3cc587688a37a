/*
 * Gives typed access to the seven views of the fragment_cyber_source_web_view layout, among them a
 * WebView, a loading text and a refresh button, and holds the CyberSourceViewModel bound to it.
 * The static inflate and bind factories pass R.layout.fragment_cyber_source_web_view and a binding
 * component to ViewDataBinding, which creates the concrete subclass. That subclass calls the
 * protected constructor to store each view, and setViewModel writes mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentCyberSourceWebViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once from the constructor argument of the same name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Button refreshText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected CyberSourceViewModel mViewModel;

  /**
   * The view arguments are positional and in the same order as the fields, so the subclass must
   * pass the views in exactly this order.
   */
  protected FragmentCyberSourceWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView imgBackArrow,
      CircularProgressIndicator progressIndicator, Button refreshText, TextView toolbarTitle,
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
   * The concrete subclass implements this by storing the model without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable CyberSourceViewModel viewModel);

  @Nullable
  public CyberSourceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot says whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentCyberSourceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyberSourceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cyber_source_web_view with the given component and returns
    // the binding for its root.
    return ViewDataBinding.<FragmentCyberSourceWebViewBinding>inflateInternal(inflater, R.layout.fragment_cyber_source_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static FragmentCyberSourceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCyberSourceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCyberSourceWebViewBinding>inflateInternal(inflater, R.layout.fragment_cyber_source_web_view, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentCyberSourceWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCyberSourceWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_cyber_source_web_view, because
    // the result of bind is cast to this type.
    return (FragmentCyberSourceWebViewBinding)bind(component, view, R.layout.fragment_cyber_source_web_view);
  }
}
