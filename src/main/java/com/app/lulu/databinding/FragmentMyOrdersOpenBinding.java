/*
 * Typed handle for the open-orders layout: five final view fields, a bindable MyOrdersViewModel
 * and static factories. The views are fixed at construction, where FragmentMyOrdersOpenBindingImpl
 * passes them in, and setViewModel is left abstract for that subclass. Each inflate overload
 * reaches inflateInternal with R.layout.fragment_my_orders_open. Each bind overload reaches
 * ViewDataBinding.bind with the same id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Binding for fragment_my_orders_open.
 */
public abstract class FragmentMyOrdersOpenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageNoData;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOpenMyOrders;

  @NonNull
  public final android.widget.TextView textDes;

  @NonNull
  public final android.widget.TextView textNoData;

  /**
   * Protected and bindable; the subclass writes it in setViewModel and getViewModel reads it back,
   * and it is null before any set.
   */
  @Bindable
  protected com.app.lulu.view.ui.orders.MyOrdersViewModel mViewModel;

  protected FragmentMyOrdersOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageNoData,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView rvOpenMyOrders,
      android.widget.TextView textDes,
      android.widget.TextView textNoData) {
    // Superclass setup runs first; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.progressIndicator = progressIndicator;
    this.rvOpenMyOrders = rvOpenMyOrders;
    this.textDes = textDes;
    this.textNoData = textNoData;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.orders.MyOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrdersOpenBinding>inflateInternal(inflater, R.layout.fragment_my_orders_open, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, routed through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrdersOpenBinding>inflateInternal(inflater, R.layout.fragment_my_orders_open, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static FragmentMyOrdersOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic result type to this layout's binding.
    return (FragmentMyOrdersOpenBinding)bind(component, view, R.layout.fragment_my_orders_open);
  }
}
