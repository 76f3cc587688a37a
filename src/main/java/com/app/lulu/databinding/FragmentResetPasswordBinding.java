/*
 * Typed holder for the fragment_reset_password layout. It exposes the back arrow, the reset
 * button, the confirm-password input layout, the progress indicator and three text inputs for the
 * OTP, the new password and its confirmation, plus a bindable ResetPasswordViewModel. The static
 * factories resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_reset_password. FragmentResetPasswordBindingImpl links the three inputs
 * two-way to the model's LiveData and drives the button's enabled state. Typed text is therefore
 * stored only once a model is set, and LiveData changes reach the views only once a lifecycle
 * owner is set.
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
 * Binding for fragment_reset_password.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  /**
   * The subclass drives its enabled state from the model's getButtonState; a missing LiveData or a
   * null value leaves it disabled.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnReset;

  /**
   * Of the three inputs, only the confirmation field's TextInputLayout has a field here.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutConfirmPass;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * The subclass's text listeners read it on every keystroke, so setting it to null stops writes
   * back to the old model.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel mViewModel;

  /**
   * The subclass binds this two-way to getOtp: model values are pushed in on rebind and typed text
   * is written back.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etOtp;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etConfirmPassword;

  /**
   * The parameter order differs from the field declaration order; the subclass's casts follow this
   * parameter list.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.button.MaterialButton btnReset,
      com.google.android.material.textfield.TextInputLayout textInputLayoutConfirmPass,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      com.google.android.material.textfield.TextInputEditText etOtp,
      com.google.android.material.textfield.TextInputEditText etNewPassword,
      com.google.android.material.textfield.TextInputEditText etConfirmPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.btnReset = btnReset;
    this.textInputLayoutConfirmPass = textInputLayoutConfirmPass;
    this.progressIndicator = progressIndicator;
    this.etOtp = etOtp;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
