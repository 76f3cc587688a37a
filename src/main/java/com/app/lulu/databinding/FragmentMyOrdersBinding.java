/*
 * Exposes the my-orders layout: a back arrow, a search field with a cancel image, a progress
 * indicator, a TabLayout and a ViewPager2, each final once built, plus a bindable
 * MyOrdersViewModel slot. Callers inflate the layout or bind an existing view through the static
 * factories, then pass a view model to the subclass's setViewModel and read it back with
 * getViewModel. The factories without a component argument fall back to DataBindingUtil's default
 * component.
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
 * Binding for fragment_my_orders.
 */
public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backArrow;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCancel;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * The tabs and viewPager references are independent fields; nothing in this class links them
   * together.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Bindable property that holds null until setViewModel stores a model.
   */
  @Bindable
  protected com.app.lulu.view.ui.orders.MyOrdersViewModel mViewModel;

  /**
   * The subclass supplies the views from bindings slots 1 to 6 in parameter order.
   * _localFieldCount is the number of fields it observes, which is 0 there.
   */
  protected FragmentMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backArrow,
      com.google.android.material.textfield.TextInputEditText etSearch,
      androidx.appcompat.widget.AppCompatImageView imgCancel,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.etSearch = etSearch;
    this.imgCancel = imgCancel;
    this.progressIndicator = progressIndicator;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this by storing the model, setting dirty bit 0x1 and requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.orders.MyOrdersViewModel getViewModel() {
    // Null before any setViewModel call or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_orders and returns the binding attached to it, typed as
    // this class.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is detached and the root's layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, component);
  }

  public static FragmentMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The inherited three-argument bind does the lookup, and the cast
    // assumes the view came from fragment_my_orders.
    return (FragmentMyOrdersBinding)bind(component, view, R.layout.fragment_my_orders);
  }
}
