/*
 * Declares the typed view field for the applied-promotion row and the factory methods that create
 * it. Each inflate overload ends in inflateInternal with the layout item_cart_applied_promotions.
 * The overloads without a component argument pass DataBindingUtil's default component. bind
 * attaches to a view that has already been inflated.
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
 * Binding for item_cart_applied_promotions.
 */
public abstract class ItemCartAppliedPromotionsBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and never null after construction.
   */
  @NonNull
  public final android.widget.TextView txtPromotion;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
   */
  protected ItemCartAppliedPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPromotion = txtPromotion;
  }

  @NonNull
  public static ItemCartAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) returns the row without adding it to parent, which
    // can still supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller pick the binding component instead of the default one.
    return ViewDataBinding.<ItemCartAppliedPromotionsBinding>inflateInternal(inflater, R.layout.item_cart_applied_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the row comes back detached.
    return ViewDataBinding.<ItemCartAppliedPromotionsBinding>inflateInternal(inflater, R.layout.item_cart_applied_promotions, null, false, component);
  }

  public static ItemCartAppliedPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartAppliedPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_applied_promotions.
    return (ItemCartAppliedPromotionsBinding)bind(component, view, R.layout.item_cart_applied_promotions);
  }
}
