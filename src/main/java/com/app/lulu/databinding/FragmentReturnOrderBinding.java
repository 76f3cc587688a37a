/*
 * Holds typed references to the views of the return-order layout and to the ReturnOrderViewModel
 * variable that layout declares, and offers static factories that either inflate the layout or
 * attach to a view already inflated from it. Every factory ends in the library's inflateInternal
 * or bind with R.layout.fragment_return_order, which builds the concrete subclass and passes the
 * located views into the protected constructor. Callers then hand a view model to setViewModel,
 * which the subclass implements to store it and queue a refresh of the bound views. getViewModel
 * only reads back the stored field.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout constraintOrderDetails;

  @NonNull
  public final ConstraintLayout layoutCl;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPlaced;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvCancelOrder;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderPlaced;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSelectAll;

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells the base class how
   * many observable slots to reserve for the LiveData values the layout watches.
   */
  protected FragmentReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, MaterialButton btnCancel,
      ConstraintLayout constraintOrderDetails, ConstraintLayout layoutCl, TextView orderId,
      TextView orderPlaced, LinearProgressIndicator progressIndicator, RecyclerView rvCancelOrder,
      TextView txtOrderDetails, TextView txtOrderId, TextView txtOrderPlaced, TextView txtPolicy,
      TextView txtSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnCancel = btnCancel;
    this.constraintOrderDetails = constraintOrderDetails;
    this.layoutCl = layoutCl;
    this.orderId = orderId;
    this.orderPlaced = orderPlaced;
    this.progressIndicator = progressIndicator;
    this.rvCancelOrder = rvCancelOrder;
    this.txtOrderDetails = txtOrderDetails;
    this.txtOrderId = txtOrderId;
    this.txtOrderPlaced = txtOrderPlaced;
    this.txtPolicy = txtPolicy;
    this.txtSelectAll = txtSelectAll;
  }

  /**
   * Implemented by the subclass so that assigning a view model also marks its dependent
   * expressions dirty and schedules a rebind, rather than just setting mViewModel.
   */
  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container. Use the ViewGroup overload when the parent is known.
    return ViewDataBinding.<FragmentReturnOrderBinding>inflateInternal(inflater, R.layout.fragment_return_order, null, false, component);
  }

  @NonNull
  public static FragmentReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<FragmentReturnOrderBinding>inflateInternal(inflater, R.layout.fragment_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout. The library looks up the
    // concrete class by layout id, and the cast assumes that class is this binding.
    return (FragmentReturnOrderBinding)bind(component, view, R.layout.fragment_return_order);
  }
}
