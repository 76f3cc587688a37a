/*
 * Declares the typed views of a previously-ordered product card: a name TextView, an ImageView and
 * a MaterialCardView. It also holds the factory methods for creating the binding. The inflate
 * overloads all reach inflateInternal with item_cart_previous_order_product, using
 * DataBindingUtil's default component unless the deprecated forms supply one. bind wraps a view
 * that already exists and casts the result to this type.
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
 * Binding for item_cart_previous_order_product.
 */
public abstract class ItemCartPreviousOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemName;

  @NonNull
  public final android.widget.ImageView ivPreviouslyOrdered;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvPreviouslyOrdered;

  /**
   * The constructor is protected, so instances come only from a subclass that maps the three views
   * first.
   */
  protected ItemCartPreviousOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemName,
      android.widget.ImageView ivPreviouslyOrdered,
      com.google.android.material.card.MaterialCardView cvPreviouslyOrdered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.ivPreviouslyOrdered = ivPreviouslyOrdered;
    this.cvPreviouslyOrdered = cvPreviouslyOrdered;
  }

  @NonNull
  public static ItemCartPreviousOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inside a RecyclerView adapter, inflate(inflater, parent, false) lets parent supply
    // layout params without attaching the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPreviousOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so changing the layout id here changes what all of
    // them inflate.
    return ViewDataBinding.<ItemCartPreviousOrderProductBinding>inflateInternal(inflater, R.layout.item_cart_previous_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPreviousOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPreviousOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<ItemCartPreviousOrderProductBinding>inflateInternal(inflater, R.layout.item_cart_previous_order_product, null, false, component);
  }

  public static ItemCartPreviousOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPreviousOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view belongs to
    // item_cart_previous_order_product.
    return (ItemCartPreviousOrderProductBinding)bind(component, view, R.layout.item_cart_previous_order_product);
  }
}
