/*
 * Typed handle for the return order-details layout, exposing eleven non-null views and a bindable
 * MyReturnsOrderDetailsViewModel. Every view arrives through the constructor in a fixed order and
 * is stored in a final field. A subclass must therefore pass them in exactly that order: a wrong
 * type fails at its cast, and same-typed views in the wrong place tie fields to the wrong widgets.
 * The inflate and bind factories all resolve to R.layout.fragment_my_returns_order_details,
 * substituting DataBindingUtil.getDefaultComponent() where no component is passed.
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
 * Binding for fragment_my_returns_order_details.
 */
public abstract class FragmentMyReturnsOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backArrow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLuluCreditReturn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCl;

  @NonNull
  public final android.widget.TextView orderPlaced;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.TextView txtPaymentMethods;

  @NonNull
  public final android.widget.TextView txtReasonContent;

  @NonNull
  public final android.widget.TextView txtShippingAddress;

  @NonNull
  public final android.widget.TextView txtShippingName;

  /**
   * Stays null until setViewModel is called on the concrete subclass; getViewModel returns
   * whatever is stored.
   */
  @Bindable
  protected com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel mViewModel;

  protected FragmentMyReturnsOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backArrow,
      com.google.android.material.button.MaterialButton btnStatus,
      androidx.appcompat.widget.AppCompatImageView ivLuluCreditReturn,
      androidx.constraintlayout.widget.ConstraintLayout layoutCl,
      android.widget.TextView orderPlaced,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView rvProducts,
      android.widget.TextView txtPaymentMethods,
      android.widget.TextView txtReasonContent,
      android.widget.TextView txtShippingAddress,
      android.widget.TextView txtShippingName) {
    // The base class is set up before any field is assigned, so no view field is usable inside
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnStatus = btnStatus;
    this.ivLuluCreditReturn = ivLuluCreditReturn;
    this.layoutCl = layoutCl;
    this.orderPlaced = orderPlaced;
    this.progressIndicator = progressIndicator;
    this.rvProducts = rvProducts;
    // orderPlaced and the four txt fields are all TextViews, so a caller that swaps their order
    // still compiles but ties each field to the wrong view.
    this.txtPaymentMethods = txtPaymentMethods;
    this.txtReasonContent = txtReasonContent;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingName = txtShippingName;
  }

  /**
   * Abstract, so the subclass decides how storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReturnsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component convenience form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReturnsOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_returns_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReturnsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReturnsOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_returns_order_details, null, false, component);
  }

  public static FragmentMyReturnsOrderDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReturnsOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this layout, and the cast narrows the library's generic
    // result.
    return (FragmentMyReturnsOrderDetailsBinding)bind(component, view, R.layout.fragment_my_returns_order_details);
  }
}
