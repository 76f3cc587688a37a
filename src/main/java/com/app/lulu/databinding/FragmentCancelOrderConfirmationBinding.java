/*
 * Gives typed access to the views of the cancel-order confirmation layout: an app bar, two
 * RecyclerViews, several text views and a button. It also holds one bindable CancelOrderViewModel,
 * the same type the cancel-order screen uses. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_cancel_order_confirmation. The bind
 * overloads wrap a view already inflated from that layout. setViewModel is abstract, which leaves
 * dirty tracking and rebinding to the subclass, while getViewModel returns the stored field.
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

public abstract class FragmentCancelOrderConfirmationBinding extends ViewDataBinding {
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

  /**
   * This and rvRefundTo are separate RecyclerView fields. This class sets no adapter on either, so
   * the code that fills them must set one on each.
   */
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

  @NonNull
  public final TextView txtPolicy;

  /**
   * Nullable. The subclass setter writes it, and getViewModel returns it.
   */
  @Bindable
  protected CancelOrderViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * watches. The eleven views come from the mapped hierarchy.
   */
  protected FragmentCancelOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      ConstraintLayout layoutCl, MaterialButton materialButton,
      LinearProgressIndicator progressIndicator, RecyclerView rvCancelItems,
      RecyclerView rvRefundTo, TextView textView52, TextView tvOrderId, TextView txtOrderDetails,
      TextView txtPolicy) {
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
    this.txtPolicy = txtPolicy;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. root and attachToRoot follow LayoutInflater.inflate, so passing
    // false returns a root view that the caller adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against one,
    // and the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancel_order_confirmation, null, false, component);
  }

  public static FragmentCancelOrderConfirmationBinding bind(@NonNull View view) {
    // For a view inflated from fragment_cancel_order_confirmation. The two-argument form casts the
    // result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component instead of the default one.
    return (FragmentCancelOrderConfirmationBinding)bind(component, view, R.layout.fragment_cancel_order_confirmation);
  }
}
