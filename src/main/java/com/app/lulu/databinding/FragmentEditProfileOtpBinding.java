/*
 * Declares the typed binding for the edit-profile OTP layout: a holder of non-null view references
 * plus a bindable EditProfileViewModel. Static factories either inflate the layout or attach to an
 * existing view. A concrete subclass supplies setViewModel and the binding logic, and callers get
 * instances only through inflate or bind.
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
import com.app.lulu.view.ui.account.editprofile.EditProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentEditProfileOtpBinding extends ViewDataBinding {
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
  protected EditProfileViewModel mViewModel;

  /**
   * Each view arrives already located and cast by the subclass; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected FragmentEditProfileOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnSubmit,
      AppCompatImageView imgBackArrow, ConstraintLayout innerLayout, ConstraintLayout layoutOtp,
      OtpView otpView, LinearProgressIndicator progressIndicator, TextView toolbarTitle,
      TextView tvIncorrectOtp, TextView txtChange, TextView txtDesc, TextView txtLabelResend,
      TextView txtMobile, TextView txtResend) {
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

  /**
   * Abstract: the subclass must store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the OTP layout and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEditProfileOtpBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentEditProfileOtpBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_otp, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the OTP layout; the cast
    // assumes the view came from that layout.
    return (FragmentEditProfileOtpBinding)bind(component, view, R.layout.fragment_edit_profile_otp);
  }
}
