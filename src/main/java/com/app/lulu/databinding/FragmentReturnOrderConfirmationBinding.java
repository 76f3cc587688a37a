/*
 * Holds the views of the return-order confirmation layout and its ReturnOrderViewModel variable,
 * and supplies static factories that inflate or attach
 * R.layout.fragment_return_order_confirmation. Each factory reaches the library's inflateInternal
 * or bind, which creates the concrete subclass and passes the located views to the protected
 * constructor. Assigning a view model through the abstract setViewModel is what makes the subclass
 * refresh the views; getViewModel only returns the stored field.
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

public abstract class FragmentReturnOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout layoutCl;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvCancelItems;

  @NonNull
  public final RecyclerView rvRefundTo;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView txtOrderDetails;

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * Views arrive already located in the inflated tree. _localFieldCount sizes the base class's
   * table of observed LiveData slots.
   */
  protected FragmentReturnOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      ConstraintLayout layoutCl, MaterialButton materialButton,
      LinearProgressIndicator progressIndicator, RecyclerView rvCancelItems,
      RecyclerView rvRefundTo, TextView textView52, TextView tvOrderId,
      TextView txtOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.layoutCl = layoutCl;
    this.materialButton = materialButton;
    this.progressIndicator = progressIndicator;
    this.rvCancelItems = rvCancelItems;
    this.rvRefundTo = rvRefundTo;
    this.textView52 = textView52;
    this.tvOrderId = tvOrderId;
    this.txtOrderDetails = txtOrderDetails;
  }

  /**
   * The subclass marks the dependent expressions dirty and queues a rebind here, so assign the
   * view model through this method rather than the field.
   */
  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's current default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentReturnOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_return_order_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the parentless variant; both name the confirmation
    // layout id.
    return ViewDataBinding.<FragmentReturnOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_return_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the confirmation layout. The library chooses the concrete class
    // from the layout id, and the cast relies on that match.
    return (FragmentReturnOrderConfirmationBinding)bind(component, view, R.layout.fragment_return_order_confirmation);
  }
}
