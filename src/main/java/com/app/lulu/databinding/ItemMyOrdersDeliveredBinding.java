/*
 * Declares the typed view fields and static factories for the delivered-order list row. Each
 * inflate or bind call builds the binding for item_my_orders_delivered through the data-binding
 * library. ItemMyOrdersDeliveredBindingImpl passes its mapped views into the protected constructor
 * in parameter order. The row model sits in mItem and is read through getItem. It changes through
 * the abstract setItem, which the implementation fills in by storing the model, setting a dirty
 * bit and scheduling a rebind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyOrdersDeliveredBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPrdt1;
  @NonNull
  public final android.widget.ImageView imgPrdt2;
  @NonNull
  public final android.widget.ImageView imgPrdt3;
  @NonNull
  public final android.widget.ImageView imgPrdt4;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  public final android.widget.LinearLayout linearButtons;
  @NonNull
  public final android.view.View more;
  @NonNull
  public final android.widget.TextView textView18;
  @NonNull
  public final android.widget.TextView totalAmount;
  @NonNull
  public final android.widget.TextView txtAmount;
  @NonNull
  public final android.widget.TextView txtDelivered;
  @NonNull
  public final android.widget.TextView txtSlotDate;
  @NonNull
  public final com.google.android.material.button.MaterialButton viewFeedback;
  @NonNull
  public final com.google.android.material.button.MaterialButton viewPartialReturned;
  @NonNull
  public final com.google.android.material.button.MaterialButton viewReorder;
  @NonNull
  public final com.google.android.material.button.MaterialButton viewReturn;
  @NonNull
  public final android.view.View viewSeparator1;
  @NonNull
  public final android.view.View viewSeparator2;
  @Bindable
  protected com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel mItem;

  /**
   * Views arrive in alphabetical order of field name. Several neighbouring parameters share a
   * type, for example the four ImageViews and the four MaterialButtons, so swapping two of them
   * still compiles but wires the wrong views. _localFieldCount is the number of observable fields
   * the subclass listens to.
   */
  protected ItemMyOrdersDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrdt1, ImageView imgPrdt2, ImageView imgPrdt3, ImageView imgPrdt4,
      ConstraintLayout layoutRoot, LinearLayout linearButtons, View more, TextView textView18,
      TextView totalAmount, TextView txtAmount, TextView txtDelivered, TextView txtSlotDate,
      MaterialButton viewFeedback, MaterialButton viewPartialReturned, MaterialButton viewReorder,
      MaterialButton viewReturn, View viewSeparator1, View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrdt1 = imgPrdt1;
    this.imgPrdt2 = imgPrdt2;
    this.imgPrdt3 = imgPrdt3;
    this.imgPrdt4 = imgPrdt4;
    this.layoutRoot = layoutRoot;
    this.linearButtons = linearButtons;
    this.more = more;
    this.textView18 = textView18;
    this.totalAmount = totalAmount;
    this.txtAmount = txtAmount;
    this.txtDelivered = txtDelivered;
    this.txtSlotDate = txtSlotDate;
    this.viewFeedback = viewFeedback;
    this.viewPartialReturned = viewPartialReturned;
    this.viewReorder = viewReorder;
    this.viewReturn = viewReturn;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  public abstract void setItem(@Nullable com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel Item);

  @Nullable
  public com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel getItem() {
    // Returns the stored field as is, so it is null before any item has been set and after
    // setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemMyOrdersDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the row is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrdersDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the delivered-order layout through the data-binding library and
    // returns the binding built for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemMyOrdersDeliveredBinding>inflateInternal(inflater, R.layout.item_my_orders_delivered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrdersDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached, its root element's layout parameters are
    // not applied, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrdersDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrdersDeliveredBinding>inflateInternal(inflater, R.layout.item_my_orders_delivered, null, false, component);
  }

  @NonNull
  public static ItemMyOrdersDeliveredBinding bind(@NonNull View view) {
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
  public static ItemMyOrdersDeliveredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The view is expected to be
    // the root of item_my_orders_delivered, or the cast to this type fails.
    return (ItemMyOrdersDeliveredBinding)bind(component, view, R.layout.item_my_orders_delivered);
  }
}
