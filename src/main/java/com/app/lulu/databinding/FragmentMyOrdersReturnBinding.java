/*
 * Typed handle for the return-orders layout, exposing just its RecyclerView and no bindable
 * variable. Static factories either inflate R.layout.fragment_my_orders_return or bind an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * FragmentMyOrdersReturnBindingImpl supplies the RecyclerView through the constructor.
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
 * Binding for fragment_my_orders_return.
 */
public abstract class FragmentMyOrdersReturnBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it keeps referring to the view found at
   * construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReturnMyOrders;

  protected FragmentMyOrdersReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvReturnMyOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReturnMyOrders = rvReturnMyOrders;
  }

  @NonNull
  public static FragmentMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyOrdersReturnBinding>inflateInternal(inflater, R.layout.fragment_my_orders_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the returned root stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentMyOrdersReturnBinding>inflateInternal(inflater, R.layout.fragment_my_orders_return, null, false, component);
  }

  public static FragmentMyOrdersReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the library's generic return type.
    return (FragmentMyOrdersReturnBinding)bind(component, view, R.layout.fragment_my_orders_return);
  }
}
