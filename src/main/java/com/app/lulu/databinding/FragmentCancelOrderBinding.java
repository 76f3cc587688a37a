/*
 * Gives typed access to the views of the cancel-order layout, among them the cancel button, a
 * progress indicator and a RecyclerView, and holds one bindable CancelOrderViewModel. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.fragment_cancel_order. bind wraps a
 * view already built from that layout. setViewModel is abstract, so the subclass decides how a new
 * view model marks expressions dirty and triggers a rebind.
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
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  /**
   * Its enabled state is bound from the view model, so a value set directly in code can be
   * overwritten on the next rebind.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout layoutCl;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvCancelOrder;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * Nullable. The subclass setter writes it, and getViewModel reads it back.
   */
  @Bindable
  protected CancelOrderViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches. The
   * views come from the mapped hierarchy.
   */
  protected FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, MaterialButton btnCancel,
      ConstraintLayout layoutCl, LinearProgressIndicator progressIndicator,
      RecyclerView rvCancelOrder, TextView txtOrderDetails, TextView txtSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnCancel = btnCancel;
    this.layoutCl = layoutCl;
    this.progressIndicator = progressIndicator;
    this.rvCancelOrder = rvCancelOrder;
    this.txtOrderDetails = txtOrderDetails;
    this.txtSelectAll = txtSelectAll;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    // Use this on a view inflated from fragment_cancel_order. The cast in the two-argument form
    // relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
