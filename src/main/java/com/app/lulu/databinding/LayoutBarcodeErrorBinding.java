/*
 * Exposes the image and text views of the barcode error layout and provides the usual inflate and
 * bind factories. Each factory resolves to R.layout.layout_barcode_error and uses the default
 * binding component unless one is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutBarcodeErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView snackbarText;

  /**
   * Takes two views found in the inflated tree and keeps both as final fields.
   */
  protected LayoutBarcodeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView snackbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public static LayoutBarcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBarcodeErrorBinding>inflateInternal(inflater, R.layout.layout_barcode_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarcodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBarcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached until the caller adds its root
    // view.
    return ViewDataBinding.<LayoutBarcodeErrorBinding>inflateInternal(inflater, R.layout.layout_barcode_error, null, false, component);
  }

  public static LayoutBarcodeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarcodeErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_barcode_error.
    return (LayoutBarcodeErrorBinding)bind(component, view, R.layout.layout_barcode_error);
  }
}
