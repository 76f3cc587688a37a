/*
 * Binding base class for the fragment_payit layout: it holds one final reference per named view,
 * such as the phone and OTP inputs, the send, resend and confirm buttons, and the progress
 * indicator, plus the PayItViewModel variable. The inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind for R.layout.fragment_payit, so the layout resource is
 * fixed here. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass must implement setViewModel, which stores the
 * model that getViewModel returns.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.payit.PayItViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPayitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnConfirmAndPay;

  @NonNull
  public final MaterialButton btnResendOTP;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final Group groupConfirm;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView payThrouh;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPayItOfferText;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * Stays null until setViewModel runs; getViewModel can therefore return null, and expressions
   * reading it must handle that.
   */
  @Bindable
  protected PayItViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * stored in the order given, so a caller must pass them in exactly this order.
   */
  protected FragmentPayitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnConfirmAndPay, MaterialButton btnResendOTP,
      MaterialButton btnSendOtp, TextInputEditText etOtp, Group groupConfirm, Guideline guideline22,
      AppCompatImageView imgBackArrow, NestedScrollView nestedScrollView, TextView payThrouh,
      TextInputEditText phone, TextInputLayout phoneLayout,
      CircularProgressIndicator progressIndicator, TextView textView36, TextInputLayout tilOtp,
      TextView toolbarTitle, TextView tvPayItOfferText, TextView tvResendOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnConfirmAndPay = btnConfirmAndPay;
    this.btnResendOTP = btnResendOTP;
    this.btnSendOtp = btnSendOtp;
    this.etOtp = etOtp;
    this.groupConfirm = groupConfirm;
    this.guideline22 = guideline22;
    this.imgBackArrow = imgBackArrow;
    this.nestedScrollView = nestedScrollView;
    this.payThrouh = payThrouh;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progressIndicator = progressIndicator;
    this.textView36 = textView36;
    this.tilOtp = tilOtp;
    this.toolbarTitle = toolbarTitle;
    this.tvPayItOfferText = tvPayItOfferText;
    this.tvResendOTP = tvResendOTP;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind; null is allowed and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable PayItViewModel viewModel);

  @Nullable
  public PayItViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters from a non-default component
    // are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentPayitBinding>inflateInternal(inflater, R.layout.fragment_payit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentPayitBinding>inflateInternal(inflater, R.layout.fragment_payit, null, false, component);
  }

  @NonNull
  public static FragmentPayitBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_payit, such as one created by a fragment's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_payit; bind resolves the binding for that
    // layout id.
    return (FragmentPayitBinding)bind(component, view, R.layout.fragment_payit);
  }
}
