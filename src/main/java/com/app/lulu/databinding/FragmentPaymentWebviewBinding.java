/*
 * Holds the back arrow, the circular progress indicator and the WebView of the
 * fragment_payment_webview layout, together with a nullable PaymentViewModel reference. Instances
 * come from the inflate or bind factories, which resolve to the concrete subclass. The subclass
 * constructor fills these final fields once, and the view model is supplied later through the
 * abstract setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_payment_webview.
 */
public abstract class FragmentPaymentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * Final reference to the WebView inside the inflated layout, so callers configure and load pages
   * through this field.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.app.lulu.view.ui.payment.PaymentViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected FragmentPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.payment.PaymentViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.payment.PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the actual inflation; the non-deprecated ones only add the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_payment_webview, null, false, component);
  }

  public static FragmentPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding for a view inflated from fragment_payment_webview and casts it to this
   * type.
   */
  @Deprecated
  public static FragmentPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentWebviewBinding)bind(component, view, R.layout.fragment_payment_webview);
  }
}
