/*
 * Declares typed view fields for the layout_cart_price_change layout, covering a ConstraintLayout
 * container, an arrow image, a RecyclerView, a label and a separator, on top of androidx data
 * binding's ViewDataBinding. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads in
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is supplied. The
 * class is abstract, so a subclass constructor must provide the five views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutCartPriceChangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslPriceChanges;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView rvPriceChange;

  @NonNull
  public final TextView txtLabelPriceChange;

  @NonNull
  public final View viewSeparator;

  /**
   * _localFieldCount goes to ViewDataBinding; the five views are stored as public final fields, so
   * a subclass must pass them in exactly this order.
   */
  protected LayoutCartPriceChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslPriceChanges, ImageView imgArrow,
      RecyclerView rvPriceChange, TextView txtLabelPriceChange, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslPriceChanges = cslPriceChanges;
    this.imgArrow = imgArrow;
    this.rvPriceChange = rvPriceChange;
    this.txtLabelPriceChange = txtLabelPriceChange;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static LayoutCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartPriceChangeBinding>inflateInternal(inflater, R.layout.layout_cart_price_change, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCartPriceChangeBinding>inflateInternal(inflater, R.layout.layout_cart_price_change, null, false, component);
  }

  @NonNull
  public static LayoutCartPriceChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding, so this cast holds only for a view inflated
   * from layout_cart_price_change, whose id is passed along.
   */
  @NonNull
  @Deprecated
  public static LayoutCartPriceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCartPriceChangeBinding)bind(component, view, R.layout.layout_cart_price_change);
  }
}
