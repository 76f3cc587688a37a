/*
 * Declares the address OTP screen's views as public fields and holds an AddressViewModel, leaving
 * setViewModel to a subclass that performs the binding. The static inflate and bind methods create
 * a binding for the fragment_address_otp layout or attach one to an inflated view. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that take a component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.customviews.custom_otpview.OtpView;
import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentAddressOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout layoutOtp;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvIncorrectOtp;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLabelResend;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtResend;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view argument
   * is stored in the field of the same name, in parameter order.
   */
  protected FragmentAddressOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSubmit, AppCompatImageView imgBackArrow,
      ConstraintLayout innerLayout, ConstraintLayout layoutOtp, OtpView otpView,
      LinearProgressIndicator progressIndicator, TextView toolbarTitle, TextView tvIncorrectOtp,
      TextView txtChange, TextView txtDesc, TextView txtLabelResend, TextView txtMobile,
      TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.imgBackArrow = imgBackArrow;
    this.innerLayout = innerLayout;
    this.layoutOtp = layoutOtp;
    this.otpView = otpView;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.tvIncorrectOtp = tvIncorrectOtp;
    this.txtChange = txtChange;
    this.txtDesc = txtDesc;
    this.txtLabelResend = txtLabelResend;
    this.txtMobile = txtMobile;
    this.txtResend = txtResend;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressOtpBinding>inflateInternal(inflater, R.layout.fragment_address_otp, null, false, component);
  }

  @NonNull
  public static FragmentAddressOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressOtpBinding>inflateInternal(inflater, R.layout.fragment_address_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressOtpBinding)bind(component, view, R.layout.fragment_address_otp);
  }
}
