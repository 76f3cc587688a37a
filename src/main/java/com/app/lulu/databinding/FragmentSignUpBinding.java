/*
 * Declares typed references to the views of the fragment_sign_up layout and the optional
 * SignInSignUpViewModel bound to it. It also offers static factories that inflate that layout or
 * attach to a tree already inflated from it. A subclass looks up the views and passes them to the
 * constructor in a fixed order; it also supplies setViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_sign_up, and both bind overloads end in
 * ViewDataBinding.bind with that same layout id.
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
 * Binding for fragment_sign_up.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSubscribeEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSubscribeHappiness;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNumberCode;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLastName;

  /**
   * This etPassword and the etPassword used by the sign-in binding are separate fields on separate
   * bindings. Code that shares SignInSignUpViewModel between both screens must read each one from
   * its own binding.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline4;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline5;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final android.widget.LinearLayout llPasswordStrength;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * Typed as com.hbb20.CountryCodePicker, so that library must be on the classpath for any code
   * touching this binding.
   */
  @NonNull
  public final com.hbb20.CountryCodePicker pickerCountryCode;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPass;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvTermsAndCondition;

  @NonNull
  public final android.view.View vPassStrength1;

  @NonNull
  public final android.view.View vPassStrength2;

  @NonNull
  public final android.view.View vPassStrength3;

  @NonNull
  public final android.view.View viewDivider;

  @Bindable
  protected com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass, and each argument is stored in the field of
   * the same name. Swapping two arguments of the same type, such as two TextInputEditText views,
   * still compiles but puts the wrong view in a field. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnContinue,
      androidx.appcompat.widget.AppCompatCheckBox cbSubscribeEmail,
      androidx.appcompat.widget.AppCompatCheckBox cbSubscribeHappiness,
      androidx.constraintlayout.widget.ConstraintLayout clNumberCode,
      androidx.coordinatorlayout.widget.CoordinatorLayout clRoot,
      com.google.android.material.textfield.TextInputEditText etEmail,
      com.google.android.material.textfield.TextInputEditText etFirstName,
      com.google.android.material.textfield.TextInputEditText etLastName,
      com.google.android.material.textfield.TextInputEditText etPassword,
      com.google.android.material.textfield.TextInputEditText etPhoneNumber,
      androidx.constraintlayout.widget.Guideline guideline4,
      androidx.constraintlayout.widget.Guideline guideline5,
      androidx.constraintlayout.widget.Guideline guideline6,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      android.widget.LinearLayout llPasswordStrength,
      androidx.core.widget.NestedScrollView nestedScrollView,
      com.hbb20.CountryCodePicker pickerCountryCode,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      com.google.android.material.textfield.TextInputLayout textInputLayoutEmail,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout textInputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout textInputLayoutPass,
      com.google.android.material.textfield.TextInputLayout textInputLayoutPhoneNumber,
      android.widget.TextView textView4,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvTermsAndCondition,
      android.view.View vPassStrength1,
      android.view.View vPassStrength2,
      android.view.View vPassStrength3,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cbSubscribeEmail = cbSubscribeEmail;
    this.cbSubscribeHappiness = cbSubscribeHappiness;
    this.clNumberCode = clNumberCode;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgBackArrow = imgBackArrow;
    this.llPasswordStrength = llPasswordStrength;
    this.nestedScrollView = nestedScrollView;
    this.pickerCountryCode = pickerCountryCode;
    this.progressIndicator = progressIndicator;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPass = textInputLayoutPass;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textView4 = textView4;
    this.toolbarTitle = toolbarTitle;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.vPassStrength1 = vPassStrength1;
    this.vPassStrength2 = vPassStrength2;
    this.vPassStrength3 = vPassStrength3;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass supplies the body; getViewModel returns only what that body stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot true the
   * inflated tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component goes straight to inflateInternal. The three-argument overload also ends
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters by a
   * container, and the caller must add it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives the detached tree described for the one-argument
    // overload.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sign_up instead of inflating a new one.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives R.layout.fragment_sign_up, and its result is cast to this
    // type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
