/*
 * Declares the views and bindable variables of the item_refund_to layout as an abstract binding: a
 * root layout, a radio button and a text view, plus a RefundToModel item and a
 * CancelOrderViewModel. Subclasses implement the two setters, and the getters return whatever was
 * last stored. The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal
 * or bind with the item_refund_to layout, using the default component unless one is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.orders.cancel.RefundToModel;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemRefundToBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final MaterialRadioButton radioSlot;

  @NonNull
  public final TextView tvRundTo;

  /**
   * Written by the subclass setter and read by getItem and when bindings execute.
   */
  @Bindable
  protected RefundToModel mItem;

  @Bindable
  protected CancelOrderViewModel mViewModel;

  protected ItemRefundToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslRoot, MaterialRadioButton radioSlot, TextView tvRundTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRoot = cslRoot;
    this.radioSlot = radioSlot;
    this.tvRundTo = tvRundTo;
  }

  /**
   * Abstract so the concrete binding can also record its dirty state and schedule a rebind when
   * the item is stored.
   */
  public abstract void setItem(@Nullable RefundToModel Item);

  @Nullable
  public RefundToModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel ViewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root can still provide
    // layout parameters when it is not.
    return ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_refund_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemRefundToBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_refund_to, null, false, component);
  }

  public static ItemRefundToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundToBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for view under the item_refund_to layout to this type.
    return (ItemRefundToBinding)bind(component, view, com.app.lulu.R.layout.item_refund_to);
  }
}
