/*
 * Declares the binding type for dialog_cart_removed_items. It has three view fields filled by the
 * subclass constructor and a bindable CartViewModel slot with an abstract setter and a plain
 * getter. Its static inflate and bind helpers pass R.layout.dialog_cart_removed_items to the base
 * class.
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
 * Binding for dialog_cart_removed_items.
 */
public abstract class DialogCartRemovedItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnYes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Written only through the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected com.app.lulu.view.ui.cart.CartViewModel mViewModel;

  /**
   * The views arrive in the order btnYes, rvProducts, tvDescription, matching slots 1 to 3 of the
   * subclass's mapping; the constructor only stores them.
   */
  protected DialogCartRemovedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnYes,
      androidx.recyclerview.widget.RecyclerView rvProducts,
      android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.rvProducts = rvProducts;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel viewModel);

  /**
   * Returns null before any setViewModel call, so callers must handle null.
   */
  @Nullable
  public com.app.lulu.view.ui.cart.CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component. With attachToRoot true the tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogCartRemovedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartRemovedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartRemovedItemsBinding>inflateInternal(inflater, R.layout.dialog_cart_removed_items, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root view produce no layout
   * parameters until the view is added to a parent.
   */
  @NonNull
  public static DialogCartRemovedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartRemovedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCartRemovedItemsBinding>inflateInternal(inflater, R.layout.dialog_cart_removed_items, null, false, component);
  }

  public static DialogCartRemovedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_cart_removed_items.
   */
  @Deprecated
  public static DialogCartRemovedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCartRemovedItemsBinding)bind(component, view, R.layout.dialog_cart_removed_items);
  }
}
