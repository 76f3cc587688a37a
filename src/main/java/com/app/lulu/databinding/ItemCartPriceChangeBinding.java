/*
 * Declares the single TextView of the price-change row and the ways to obtain the binding. The
 * inflate overloads funnel into inflateInternal with the layout item_cart_price_change. The forms
 * without a component use DataBindingUtil's default component. bind wraps a view that is already
 * inflated and casts the result.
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
 * Binding for item_cart_price_change.
 */
public abstract class ItemCartPriceChangeBinding extends ViewDataBinding {
  /**
   * Never null once the constructor has run.
   */
  @NonNull
  public final android.widget.TextView txtPriceChange;

  /**
   * The view is passed in already resolved, so this class never looks it up by id.
   */
  protected ItemCartPriceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtPriceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPriceChange = txtPriceChange;
  }

  @NonNull
  public static ItemCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) measures against parent but leaves attaching to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here on the same layout id.
    return ViewDataBinding.<ItemCartPriceChangeBinding>inflateInternal(inflater, R.layout.item_cart_price_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the row comes back detached.
    return ViewDataBinding.<ItemCartPriceChangeBinding>inflateInternal(inflater, R.layout.item_cart_price_change, null, false, component);
  }

  public static ItemCartPriceChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPriceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_price_change.
    return (ItemCartPriceChangeBinding)bind(component, view, R.layout.item_cart_price_change);
  }
}
