/*
 * Exposes the three views of the item_custom_new_snackbar layout, an image, a LinearLayout
 * container and a message TextView, with no bindable model. Callers set the message and image on
 * these fields directly. The inflate overloads with a component, and both bind overloads, go to
 * ViewDataBinding with R.layout.item_custom_new_snackbar; the rest supply DataBindingUtil's
 * default component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemCustomNewSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearToast;

  @NonNull
  public final TextView tvMessage;

  /**
   * A subclass locates the views and passes them in; this constructor only stores them, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ItemCustomNewSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, LinearLayout linearToast,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearToast = linearToast;
    this.tvMessage = tvMessage;
  }

  /**
   * With a non-null root and attachToRoot false, the view takes root's layout parameters but is
   * not added to root.
   */
  @NonNull
  public static ItemCustomNewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNewSnackbarBinding>inflateInternal(inflater, R.layout.item_custom_new_snackbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view stays detached until a caller places it.
   */
  @NonNull
  public static ItemCustomNewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNewSnackbarBinding>inflateInternal(inflater, R.layout.item_custom_new_snackbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_custom_new_snackbar instead of inflating one.
   */
  public static ItemCustomNewSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomNewSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomNewSnackbarBinding)bind(component, view, R.layout.item_custom_new_snackbar);
  }
}
