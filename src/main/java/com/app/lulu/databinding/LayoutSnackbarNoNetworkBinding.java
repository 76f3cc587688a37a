/*
 * Gives access to the views of the layout_snackbar_no_network layout through two final fields, an
 * image view and a text view. Each overload without a component supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart either inflates the
 * layout with inflateInternal or binds an existing view. The class is abstract, so the objects
 * returned are concrete subclasses produced by the data binding library for this layout.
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
public abstract class LayoutSnackbarNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView snackbarText;

  /**
   * Receives the already-located image and text views from a subclass and keeps them. The base
   * class keeps the component, root and count of observed local fields.
   */
  protected LayoutSnackbarNoNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, TextView snackbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public static LayoutSnackbarNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_snackbar_no_network with root as the parent. The new view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSnackbarNoNetworkBinding>inflateInternal(inflater, R.layout.layout_snackbar_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnackbarNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnackbarNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so adding the returned root to a view hierarchy
    // is left to the caller.
    return ViewDataBinding.<LayoutSnackbarNoNetworkBinding>inflateInternal(inflater, R.layout.layout_snackbar_no_network, null, false, component);
  }

  public static LayoutSnackbarNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnackbarNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for the view, then casts
    // that binding to this type.
    return (LayoutSnackbarNoNetworkBinding)bind(component, view, R.layout.layout_snackbar_no_network);
  }
}
