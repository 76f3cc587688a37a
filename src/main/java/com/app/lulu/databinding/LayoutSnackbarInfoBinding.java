/*
 * Gives access to the views of the layout_snackbar_info layout: an image view and a text view,
 * held as final fields. Each short inflate or bind overload fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload inflates through
 * inflateInternal or looks up the binding for an existing view. Because the class is abstract,
 * what these calls return is a concrete subclass made by the data binding library.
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
public abstract class LayoutSnackbarInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView snackbarText;

  /**
   * Stores the image and text views supplied by the subclass after the base class has recorded the
   * component, root and local field count.
   */
  protected LayoutSnackbarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView snackbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public static LayoutSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_snackbar_info with root as the parent and attaches the result only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSnackbarInfoBinding>inflateInternal(inflater, R.layout.layout_snackbar_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<LayoutSnackbarInfoBinding>inflateInternal(inflater, R.layout.layout_snackbar_info, null, false, component);
  }

  public static LayoutSnackbarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnackbarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view of layout_snackbar_info and casts it to this type.
    return (LayoutSnackbarInfoBinding)bind(component, view, R.layout.layout_snackbar_info);
  }
}
