/*
 * Gives access to the views of the layout_snackbar_error layout: an image view and a text view,
 * kept as final fields. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one. Those overloads inflate the layout
 * through inflateInternal, and bind does the same for a view that already exists. The class is
 * abstract, so every call returns a concrete subclass built by the data binding library.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSnackbarErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView snackbarText;

  /**
   * Keeps the two child views a subclass hands over. The base constructor keeps the binding
   * component, the root view and the count of observed local fields.
   */
  protected LayoutSnackbarErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView snackbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public static LayoutSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_snackbar_error with root as the parent and attaches the
    // result only when attachToRoot is true.
    return ViewDataBinding.<LayoutSnackbarErrorBinding>inflateInternal(inflater, R.layout.layout_snackbar_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is never attached and gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutSnackbarErrorBinding>inflateInternal(inflater, R.layout.layout_snackbar_error, null, false, component);
  }

  public static LayoutSnackbarErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnackbarErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the cast
    // narrows the result to this type.
    return (LayoutSnackbarErrorBinding)bind(component, view, R.layout.layout_snackbar_error);
  }
}
