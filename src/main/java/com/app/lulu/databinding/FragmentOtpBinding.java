/*
 * Declares typed references to the fifteen views of the OTP layout, plus an OTPViewModel slot. The
 * views include an app bar with a back arrow and a toolbar title, the custom OtpView, a submit
 * button, a progress bar, and text views such as txtMobile, txtChange, txtResend and
 * tvIncorrectOtp. The constructor stores each view once in a final field. Callers create the
 * binding through inflate or bind. The concrete subclass fills the fields and supplies
 * setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_otp.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOtp;

  @NonNull
  public final com.app.lulu.view.customviews.custom_otpview.OtpView otpView;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvIncorrectOtp;

  @NonNull
  public final android.widget.TextView txtChange;

  @NonNull
  public final android.widget.TextView txtDesc;

  @NonNull
  public final android.widget.TextView txtLabelResend;

  @NonNull
  public final android.widget.TextView txtMobile;

  @NonNull
  public final android.widget.TextView txtResend;

  /**
   * Null until setViewModel stores a model. getViewModel returns the stored reference directly.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.otp.OTPViewModel mViewModel;

  /**
   * The parameters run in alphabetical order of the view ids and are stored in that order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnSubmit,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.constraintlayout.widget.ConstraintLayout innerLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutOtp,
      com.app.lulu.view.customviews.custom_otpview.OtpView otpView,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      android.widget.TextView textView20,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvIncorrectOtp,
      android.widget.TextView txtChange,
      android.widget.TextView txtDesc,
      android.widget.TextView txtLabelResend,
      android.widget.TextView txtMobile,
      android.widget.TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.imgBackArrow = imgBackArrow;
    this.innerLayout = innerLayout;
    this.layoutOtp = layoutOtp;
    this.otpView = otpView;
    this.progressIndicator = progressIndicator;
    this.textView20 = textView20;
    this.toolbarTitle = toolbarTitle;
    this.tvIncorrectOtp = tvIncorrectOtp;
    this.txtChange = txtChange;
    this.txtDesc = txtDesc;
    this.txtLabelResend = txtLabelResend;
    this.txtMobile = txtMobile;
    this.txtResend = txtResend;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.otp.OTPViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.otp.OTPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_otp under root, attaching it when attachToRoot is
    // true, and returns the binding typed as FragmentOtpBinding.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached, with attachToRoot fixed at false.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_otp. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The compiler does not check this cast. It succeeds when view is the root of fragment_otp, so
    // the library builds this layout's binding.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
