/*
 * Holds typed references to the views of the apply-coupon layout and to its single variable, an
 * ApplyCouponViewModel. Every inflate and bind overload ends in the data-binding runtime with the
 * fragment_apply_coupon layout, which produces the concrete subclass. That subclass fills these
 * fields and wires the coupon field and the buttons to the view model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.coupon.ApplyCouponViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnApplyCoupon;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final RecyclerView rvAppliedCoupons;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLabelAppliedCoupons;

  @NonNull
  public final TextInputLayout txtLytCouponCode;

  @NonNull
  public final View viewBox;

  /**
   * Backing field for getViewModel; only the subclass setter writes it, and that setter also
   * schedules a rebind.
   */
  @Bindable
  protected ApplyCouponViewModel mViewModel;

  /**
   * Called by the concrete subclass with the views it found by slot; _localFieldCount is how many
   * observable slots it keeps.
   */
  protected FragmentApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnApplyCoupon, AppCompatImageView imgBackArrow,
      LinearProgressIndicator linearProgress, RecyclerView rvAppliedCoupons, TextView toolbarTitle,
      TextView txtLabelAppliedCoupons, TextInputLayout txtLytCouponCode, View viewBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnApplyCoupon = btnApplyCoupon;
    this.imgBackArrow = imgBackArrow;
    this.linearProgress = linearProgress;
    this.rvAppliedCoupons = rvAppliedCoupons;
    this.toolbarTitle = toolbarTitle;
    this.txtLabelAppliedCoupons = txtLabelAppliedCoupons;
    this.txtLytCouponCode = txtLytCouponCode;
    this.viewBox = viewBox;
  }

  /**
   * In the subclass, assigning a new model refreshes the coupon text and sends later clicks to
   * that model.
   */
  public abstract void setViewModel(@Nullable ApplyCouponViewModel viewModel);

  @Nullable
  public ApplyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the cast holds only because this layout maps to
    // this binding type.
    return ViewDataBinding.<FragmentApplyCouponBinding>inflateInternal(inflater, R.layout.fragment_apply_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentApplyCouponBinding>inflateInternal(inflater, R.layout.fragment_apply_coupon, null, false, component);
  }

  public static FragmentApplyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_apply_coupon; a view from another layout makes
    // the cast fail.
    return (FragmentApplyCouponBinding)bind(component, view, R.layout.fragment_apply_coupon);
  }
}
