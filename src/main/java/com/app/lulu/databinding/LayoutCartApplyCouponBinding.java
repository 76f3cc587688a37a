/*
 * Declares typed view fields for the layout_cart_apply_coupon layout on top of androidx data
 * binding's ViewDataBinding, with static factories that inflate or attach it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload in
 * ViewDataBinding.bind, both using DataBindingUtil's default component unless a component is
 * passed. The class is abstract; its fields are filled by a subclass constructor such as
 * LayoutCartApplyCouponBindingImpl, which must pass the views in the order this constructor lists
 * them.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutCartApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final Group grpAllApplyCoupon;

  @NonNull
  public final Group grpCouponApplied;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtAppliedCoupons;

  @NonNull
  public final TextView txtLabelApplyCoupon;

  @NonNull
  public final View viewCouponBackground;

  @NonNull
  public final View viewSeparatorApplyCoupon;

  /**
   * _localFieldCount goes to ViewDataBinding; the seven views that follow are stored as public
   * final fields, so a subclass must pass them in exactly this order.
   */
  protected LayoutCartApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group grpAllApplyCoupon, Group grpCouponApplied, ImageView imgArrow,
      TextView txtAppliedCoupons, TextView txtLabelApplyCoupon, View viewCouponBackground,
      View viewSeparatorApplyCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAllApplyCoupon = grpAllApplyCoupon;
    this.grpCouponApplied = grpCouponApplied;
    this.imgArrow = imgArrow;
    this.txtAppliedCoupons = txtAppliedCoupons;
    this.txtLabelApplyCoupon = txtLabelApplyCoupon;
    this.viewCouponBackground = viewCouponBackground;
    this.viewSeparatorApplyCoupon = viewSeparatorApplyCoupon;
  }

  @NonNull
  public static LayoutCartApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartApplyCouponBinding>inflateInternal(inflater, R.layout.layout_cart_apply_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the root with no parent, so attachToRoot is always false on this path.
   */
  @NonNull
  @Deprecated
  public static LayoutCartApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCartApplyCouponBinding>inflateInternal(inflater, R.layout.layout_cart_apply_coupon, null, false, component);
  }

  @NonNull
  public static LayoutCartApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding, so the cast relies on the view having come
   * from layout_cart_apply_coupon, whose id is passed along.
   */
  @NonNull
  @Deprecated
  public static LayoutCartApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCartApplyCouponBinding)bind(component, view, R.layout.layout_cart_apply_coupon);
  }
}
