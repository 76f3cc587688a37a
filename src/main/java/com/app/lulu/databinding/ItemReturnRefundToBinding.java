/*
 * Declares the views and bindable variables for a refund-destination row: a checkbox, the root
 * layout, a radio button and a text view, plus a RefundToModel item and a ReturnOrderViewModel. A
 * subclass supplies the setters and the binding logic. The static inflate and bind methods create
 * or attach an instance for the item_return_refund_to layout.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.cancel.RefundToModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemReturnRefundToBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSetAsDefaultSelector;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final MaterialRadioButton radioSlot;

  @NonNull
  public final TextView tvRundTo;

  /**
   * Read through getItem; assigned only by the subclass's setItem, which also schedules the
   * rebind.
   */
  @Bindable
  protected RefundToModel mItem;

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * Subclasses pass the views in this parameter order, already cast from their mapped array.
   */
  protected ItemReturnRefundToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSetAsDefaultSelector, ConstraintLayout cslRoot,
      MaterialRadioButton radioSlot, TextView tvRundTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSetAsDefaultSelector = cbSetAsDefaultSelector;
    this.cslRoot = cslRoot;
    this.radioSlot = radioSlot;
    this.tvRundTo = tvRundTo;
  }

  public abstract void setItem(@Nullable RefundToModel item);

  @Nullable
  public RefundToModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemReturnRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReturnRefundToBinding>inflateInternal(inflater, R.layout.item_return_refund_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ItemReturnRefundToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnRefundToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReturnRefundToBinding>inflateInternal(inflater, R.layout.item_return_refund_to, null, false, component);
  }

  /**
   * For a view already inflated from item_return_refund_to; the cast expects that layout.
   */
  public static ItemReturnRefundToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnRefundToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReturnRefundToBinding)bind(component, view, R.layout.item_return_refund_to);
  }
}
