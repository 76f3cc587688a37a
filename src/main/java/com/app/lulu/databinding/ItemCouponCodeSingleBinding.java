/*
 * Exposes the views of the item_coupon_code_single row as final fields, with no bindable model.
 * Callers write the coupon code, description and dates into these views themselves after inflating
 * or wrapping a row. All four inflate overloads and both bind overloads end in ViewDataBinding
 * with R.layout.item_coupon_code_single, and the shorter ones supply DataBindingUtil's default
 * component.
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

import com.app.lulu.R;

public abstract class ItemCouponCodeSingleBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so its children's layout parameters are LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout constraintValidFrom;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeDesc;

  @NonNull
  public final TextView tvDashLine;

  @NonNull
  public final TextView tvValidFromDate;

  @NonNull
  public final TextView tvValidFromText;

  @NonNull
  public final TextView tvValidToDate;

  /**
   * A subclass locates the views and passes them in; the constructor only stores them.
   * _localFieldCount goes to ViewDataBinding as the number of objects the binding may watch.
   */
  protected ItemCouponCodeSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintValidFrom, TextView tvCouponCode, TextView tvCouponCodeDesc,
      TextView tvDashLine, TextView tvValidFromDate, TextView tvValidFromText,
      TextView tvValidToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintValidFrom = constraintValidFrom;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeDesc = tvCouponCodeDesc;
    this.tvDashLine = tvDashLine;
    this.tvValidFromDate = tvValidFromDate;
    this.tvValidFromText = tvValidFromText;
    this.tvValidToDate = tvValidToDate;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes root's layout parameters without
   * being added to root.
   */
  @NonNull
  public static ItemCouponCodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponCodeSingleBinding>inflateInternal(inflater, R.layout.item_coupon_code_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is never attached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemCouponCodeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponCodeSingleBinding>inflateInternal(inflater, R.layout.item_coupon_code_single, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_coupon_code_single; the overload below casts the
   * result to this type.
   */
  public static ItemCouponCodeSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponCodeSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponCodeSingleBinding)bind(component, view, R.layout.item_coupon_code_single);
  }
}
