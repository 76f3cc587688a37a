/*
 * Typed holder for the fragment_sign_in layout, exposing ten tagged views plus a bindable
 * SignInSignUpViewModel. The views are the sign-in button, the email-or-number and password
 * inputs, the back arrow, two ConstraintLayouts, a progress indicator, the password input layout
 * and two text views. Every view field is final and set once in the constructor from views the
 * runtime located, so each one keeps the same reference for the binding's lifetime. The static
 * factories resolve through ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_sign_in. setViewModel is abstract and is implemented by the concrete subclass
 * the runtime returns.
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
 * Binding for fragment_sign_in.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignIn;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailOrNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSignIn;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * Only the password field's TextInputLayout has a field; the email-or-number input is exposed
   * without its layout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  @NonNull
  public final android.widget.TextView tvLoginWithMobNum;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel mViewModel;

  /**
   * The parameter order here is the order in which the subclass must pass the located views.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSignIn,
      com.google.android.material.textfield.TextInputEditText etEmailOrNumber,
      com.google.android.material.textfield.TextInputEditText etPassword,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.constraintlayout.widget.ConstraintLayout innerLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutSignIn,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      com.google.android.material.textfield.TextInputLayout textInputLayoutPassword,
      android.widget.TextView tvForgotPassword,
      android.widget.TextView tvLoginWithMobNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.etEmailOrNumber = etEmailOrNumber;
    this.etPassword = etPassword;
    this.imgBackArrow = imgBackArrow;
    this.innerLayout = innerLayout;
    this.layoutSignIn = layoutSignIn;
    this.progressIndicator = progressIndicator;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWithMobNum = tvLoginWithMobNum;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent, which is null unless a default component has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent at once; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without the XML's layout params.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast relies on the runtime mapping
    // R.layout.fragment_sign_in to this type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
