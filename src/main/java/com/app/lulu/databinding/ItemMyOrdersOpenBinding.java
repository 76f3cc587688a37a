/*
 * Declares the typed view fields and static factories for the open-order list row laid out in
 * item_my_orders_open. Each inflate and bind method ends in a data-binding library call keyed by
 * that layout id, and the result is cast to this abstract type. A concrete subclass must therefore
 * supply setItem and pass the mapped views into the protected constructor. The row's model, a
 * MyOrdersOpenModel, is kept in mItem and read back through getItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyOrdersOpenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancelOrder;
  @NonNull
  public final android.widget.ImageView imgProduct;
  @NonNull
  public final android.widget.ImageView imgProduct2;
  @NonNull
  public final android.widget.ImageView imgProduct3;
  @NonNull
  public final android.widget.ImageView imgProduct4;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  public final android.widget.TextView orderPlacedDate;
  @NonNull
  public final android.widget.TextView totalAmount;
  @NonNull
  public final android.widget.TextView txtConfirm;
  @NonNull
  public final android.widget.TextView txtDispatched;
  @NonNull
  public final android.widget.TextView txtLabel;
  @NonNull
  public final android.widget.TextView txtMore;
  @NonNull
  public final android.widget.TextView txtOrderPlacedOn;
  @NonNull
  public final android.widget.TextView txtSlotDate;
  @NonNull
  public final android.widget.TextView txtTotalAmount;
  @NonNull
  public final android.widget.TextView txtTotalItems;
  @NonNull
  public final android.widget.TextView txtTrack;
  @NonNull
  public final android.view.View viewMore;
  @NonNull
  public final android.view.View viewSeparator;
  @NonNull
  public final android.view.View viewSeparator2;
  @NonNull
  public final android.view.View viewSeparatorOne;
  @Bindable
  protected com.app.lulu.data.models.orders.list.MyOrdersOpenModel mItem;

  /**
   * Takes 21 views in alphabetical order of field name. Eleven TextView parameters run in a row
   * from orderPlacedDate to txtTrack, so a caller that swaps two of them still compiles but wires
   * the wrong views. _localFieldCount is the number of observable fields the subclass listens to.
   */
  protected ItemMyOrdersOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelOrder, ImageView imgProduct, ImageView imgProduct2,
      ImageView imgProduct3, ImageView imgProduct4, ConstraintLayout layoutRoot,
      TextView orderPlacedDate, TextView totalAmount, TextView txtConfirm, TextView txtDispatched,
      TextView txtLabel, TextView txtMore, TextView txtOrderPlacedOn, TextView txtSlotDate,
      TextView txtTotalAmount, TextView txtTotalItems, TextView txtTrack, View viewMore,
      View viewSeparator, View viewSeparator2, View viewSeparatorOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgProduct4 = imgProduct4;
    this.layoutRoot = layoutRoot;
    this.orderPlacedDate = orderPlacedDate;
    this.totalAmount = totalAmount;
    this.txtConfirm = txtConfirm;
    this.txtDispatched = txtDispatched;
    this.txtLabel = txtLabel;
    this.txtMore = txtMore;
    this.txtOrderPlacedOn = txtOrderPlacedOn;
    this.txtSlotDate = txtSlotDate;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalItems = txtTotalItems;
    this.txtTrack = txtTrack;
    this.viewMore = viewMore;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparatorOne = viewSeparatorOne;
  }

  /**
   * Abstract so the subclass controls how a new item is stored and pushed to the views.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.models.orders.list.MyOrdersOpenModel Item);

  @Nullable
  public com.app.lulu.data.models.orders.list.MyOrdersOpenModel getItem() {
    // Returns the stored field as is, which is null before any item has been stored.
    return mItem;
  }

  @NonNull
  public static ItemMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. attachToRoot true adds the row to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_orders_open through the data-binding library and returns
    // the binding it builds, typed by the explicit type argument.
    return ViewDataBinding.<ItemMyOrdersOpenBinding>inflateInternal(inflater, R.layout.item_my_orders_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrdersOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root element's layout parameters are not
    // applied at inflation.
    return ViewDataBinding.<ItemMyOrdersOpenBinding>inflateInternal(inflater, R.layout.item_my_orders_open, null, false, component);
  }

  @NonNull
  public static ItemMyOrdersOpenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrdersOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, which should be the root of
    // item_my_orders_open.
    return (ItemMyOrdersOpenBinding)bind(component, view, R.layout.item_my_orders_open);
  }
}
