/*
 * Declares typed view fields for the layout_cart_previous_order layout, a LinearLayout holding a
 * RecyclerView and a title TextView, on top of androidx data binding's ViewDataBinding. The static
 * inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads into ViewDataBinding.bind, each using DataBindingUtil's default component unless one
 * is passed. The class is abstract, and a subclass constructor such as
 * LayoutCartPreviousOrderBindingImpl supplies the three views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutCartPreviousOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCartPreviousOrder;

  @NonNull
  public final RecyclerView rvCartPreviouslyOrdered;

  @NonNull
  public final TextView tvPreviouslyOrderedTitle;

  /**
   * The three views are stored as public final fields, so a subclass must pass them in this order:
   * container, list, title.
   */
  protected LayoutCartPreviousOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearCartPreviousOrder,
      RecyclerView rvCartPreviouslyOrdered, TextView tvPreviouslyOrderedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCartPreviousOrder = linearCartPreviousOrder;
    this.rvCartPreviouslyOrdered = rvCartPreviouslyOrdered;
    this.tvPreviouslyOrderedTitle = tvPreviouslyOrderedTitle;
  }

  @NonNull
  public static LayoutCartPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartPreviousOrderBinding>inflateInternal(inflater, R.layout.layout_cart_previous_order, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so attachToRoot is fixed at false.
    return ViewDataBinding.<LayoutCartPreviousOrderBinding>inflateInternal(inflater, R.layout.layout_cart_previous_order, null, false, component);
  }

  @NonNull
  public static LayoutCartPreviousOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPreviousOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from layout_cart_previous_order, whose id is passed
    // to ViewDataBinding.bind.
    return (LayoutCartPreviousOrderBinding)bind(component, view, R.layout.layout_cart_previous_order);
  }
}
