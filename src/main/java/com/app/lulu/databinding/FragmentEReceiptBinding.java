/*
 * Abstract binding for fragment_e_receipt that exposes its back-arrow image, WebView and linear
 * progress indicator as public final fields, set once by the protected constructor. The inflate
 * overloads build the view tree and binding together, while bind attaches a binding to a view
 * inflated earlier. Overloads without a component argument forward DataBindingUtil's default
 * component, and every path is keyed to R.layout.fragment_e_receipt.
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
 * Binding for fragment_e_receipt.
 */
public abstract class FragmentEReceiptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final android.webkit.WebView eReceiptWebView;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  /**
   * The subclass fills these from its mapped array: imgBackArrow comes from slot 1, the WebView
   * from slot 2 and the progress indicator from slot 3.
   */
  protected FragmentEReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      android.webkit.WebView eReceiptWebView,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.eReceiptWebView = eReceiptWebView;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static FragmentEReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the result is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEReceiptBinding>inflateInternal(inflater, R.layout.fragment_e_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentEReceiptBinding>inflateInternal(inflater, R.layout.fragment_e_receipt, null, false, component);
  }

  public static FragmentEReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, and the cast relies on the view really coming from
    // fragment_e_receipt.
    return (FragmentEReceiptBinding)bind(component, view, R.layout.fragment_e_receipt);
  }
}
