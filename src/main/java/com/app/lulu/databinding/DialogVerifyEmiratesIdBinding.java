/*
 * Holds typed references to the views of the Emirates ID verification dialog layout and the
 * MOCDViewModel bound to it, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_verify_emirates_id, which creates the concrete binding. The constructor only
 * stores the view references it is handed. The model is written by the subclass's setViewModel
 * into mViewModel and read back through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.customviews.custom_otpview.OtpView;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogVerifyEmiratesIdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvIncorrectOtp;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLabelResend;

  @NonNull
  public final TextView txtResend;

  /**
   * Written only by setViewModel in the concrete binding; it stays null until a model is bound, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected MOCDViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * use; the eight views are stored exactly as given.
   */
  protected DialogVerifyEmiratesIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, OtpView otpView, AppCompatTextView tvDescription,
      TextView tvIncorrectOtp, AppCompatTextView tvPhoneNumber, TextView tvTitle,
      TextView txtLabelResend, TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.otpView = otpView;
    this.tvDescription = tvDescription;
    this.tvIncorrectOtp = tvIncorrectOtp;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.txtLabelResend = txtLabelResend;
    this.txtResend = txtResend;
  }

  public abstract void setViewModel(@Nullable MOCDViewModel viewModel);

  @Nullable
  public MOCDViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated dialog is added to
   * root as a child.
   */
  @NonNull
  public static DialogVerifyEmiratesIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyEmiratesIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyEmiratesIdBinding>inflateInternal(inflater, R.layout.dialog_verify_emirates_id, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the inflater applies no parent layout parameters to
   * the dialog's root view.
   */
  @NonNull
  public static DialogVerifyEmiratesIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyEmiratesIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyEmiratesIdBinding>inflateInternal(inflater, R.layout.dialog_verify_emirates_id, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_verify_emirates_id, using the default component.
   */
  public static DialogVerifyEmiratesIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyEmiratesIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyEmiratesIdBinding)bind(component, view, R.layout.dialog_verify_emirates_id);
  }
}
