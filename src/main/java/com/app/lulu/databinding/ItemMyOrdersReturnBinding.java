/*
 * Declares the views of the returned-order list card and the static entry points that inflate or
 * bind R.layout.item_my_orders_return. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one, and that overload calls into
 * ViewDataBinding. A subclass such as ItemMyOrdersReturnBindingImpl locates the views and
 * implements setListener. The only bindable value is a click listener, kept in mListener and
 * returned by getListener.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemMyOrdersReturnBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutConstraintView;

  @NonNull
  public final TextView orderPlacedDate;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtDispatched;

  @NonNull
  public final TextView txtOrderPlacedOn;

  @NonNull
  public final TextView txtReceived;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  /**
   * Holds whatever was last given to setListener, or null before any call; getListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views that the subclass has already found in the inflated tree and stores them in
   * final fields. _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  protected ItemMyOrdersReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgProduct, ConstraintLayout layoutConstraintView,
      TextView orderPlacedDate, TextView totalAmount, TextView txtDispatched,
      TextView txtOrderPlacedOn, TextView txtReceived, TextView txtTotalAmount, View viewSeparator,
      View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgProduct = imgProduct;
    this.layoutConstraintView = layoutConstraintView;
    this.orderPlacedDate = orderPlacedDate;
    this.totalAmount = totalAmount;
    this.txtDispatched = txtDispatched;
    this.txtOrderPlacedOn = txtOrderPlacedOn;
    this.txtReceived = txtReceived;
    this.txtTotalAmount = txtTotalAmount;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, the usual case inside list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrdersReturnBinding>inflateInternal(inflater, R.layout.item_my_orders_return, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrdersReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrdersReturnBinding>inflateInternal(inflater, R.layout.item_my_orders_return, null, false, component);
  }

  public static ItemMyOrdersReturnBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must come from item_my_orders_return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrdersReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrdersReturnBinding)bind(component, view, R.layout.item_my_orders_return);
  }
}
