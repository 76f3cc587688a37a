/*
 * Abstract binding that exposes the 31 views with IDs in its layout as public final fields, plus
 * an untyped view-model variable. Callers get an instance from one of the static inflate or bind
 * methods, which pass this layout's resource ID to ViewDataBinding and return the concrete
 * subclass. That subclass's constructor fills these fields from the slots of its bindings array,
 * in parameter order. setViewModel is left abstract so the subclass can store the value and mark
 * itself dirty, while getViewModel just reads the stored field.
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
 * Binding for dialog_multiple_account.
 */
public abstract class DialogMultipleAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignIn;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVerifyNumber;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardChangePassword;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardConsents;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardDeleteAccount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNumberCode;

  /**
   * Declared as a Spinner, so code reading it works with the selected item rather than typed text.
   */
  @NonNull
  public final android.widget.Spinner etEmailOrNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailOrNumberNew;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEtCcp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOtp;

  /**
   * A plain View, so only View members such as visibility and click listeners are available
   * without a cast.
   */
  @NonNull
  public final android.view.View menuSkip;

  @NonNull
  public final com.app.lulu.view.customviews.custom_otpview.OtpView otpView;

  /**
   * Country code picker from the com.hbb20 library, held like any other view field.
   */
  @NonNull
  public final com.hbb20.CountryCodePicker pickerCountryCode;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmailOrNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmailOrNumberNew;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvIncorrectOtp;

  @NonNull
  public final android.widget.TextView tvTermsAndConditions;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView txtChange;

  @NonNull
  public final android.widget.TextView txtMobile;

  @NonNull
  public final android.widget.TextView txtResend;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Last constructor parameter; the subclass fills it from slot 31.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  /**
   * Parameters arrive in the slot order of the subclass's view table, so adding a view means
   * adding a parameter at the matching position on both sides. _localFieldCount is the number of
   * observable fields the binding tracks, passed on to ViewDataBinding.
   */
  protected DialogMultipleAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnContinue,
      com.google.android.material.button.MaterialButton btnOk,
      com.google.android.material.button.MaterialButton btnSignIn,
      com.google.android.material.button.MaterialButton btnSubmit,
      com.google.android.material.button.MaterialButton btnVerifyNumber,
      com.google.android.material.card.MaterialCardView cardChangePassword,
      com.google.android.material.card.MaterialCardView cardConsents,
      com.google.android.material.card.MaterialCardView cardDeleteAccount,
      androidx.constraintlayout.widget.ConstraintLayout clNumberCode,
      android.widget.Spinner etEmailOrNumber,
      com.google.android.material.textfield.TextInputEditText etEmailOrNumberNew,
      com.google.android.material.textfield.TextInputEditText etPhoneNumber,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.constraintlayout.widget.ConstraintLayout innerLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutEtCcp,
      androidx.constraintlayout.widget.ConstraintLayout layoutOtp,
      android.view.View menuSkip,
      com.app.lulu.view.customviews.custom_otpview.OtpView otpView,
      com.hbb20.CountryCodePicker pickerCountryCode,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      com.google.android.material.textfield.TextInputLayout textInputLayoutEmailOrNumber,
      com.google.android.material.textfield.TextInputLayout textInputLayoutEmailOrNumberNew,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvDescription,
      android.widget.TextView tvIncorrectOtp,
      android.widget.TextView tvTermsAndConditions,
      android.widget.TextView tvTitle,
      android.widget.TextView txtChange,
      android.widget.TextView txtMobile,
      android.widget.TextView txtResend,
      androidx.constraintlayout.widget.ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here; the views are not looked up again later.
    this.btnContinue = btnContinue;
    this.btnOk = btnOk;
    this.btnSignIn = btnSignIn;
    this.btnSubmit = btnSubmit;
    this.btnVerifyNumber = btnVerifyNumber;
    this.cardChangePassword = cardChangePassword;
    this.cardConsents = cardConsents;
    this.cardDeleteAccount = cardDeleteAccount;
    this.clNumberCode = clNumberCode;
    this.etEmailOrNumber = etEmailOrNumber;
    this.etEmailOrNumberNew = etEmailOrNumberNew;
    this.etPhoneNumber = etPhoneNumber;
    this.imgBackArrow = imgBackArrow;
    this.innerLayout = innerLayout;
    this.layoutEtCcp = layoutEtCcp;
    this.layoutOtp = layoutOtp;
    this.menuSkip = menuSkip;
    this.otpView = otpView;
    this.pickerCountryCode = pickerCountryCode;
    this.progressIndicator = progressIndicator;
    this.textInputLayoutEmailOrNumber = textInputLayoutEmailOrNumber;
    this.textInputLayoutEmailOrNumberNew = textInputLayoutEmailOrNumberNew;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvIncorrectOtp = tvIncorrectOtp;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.txtChange = txtChange;
    this.txtMobile = txtMobile;
    this.txtResend = txtResend;
    this.parent = parent;
  }

  /**
   * Abstract so that the concrete binding can both store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  /**
   * Plain read without a lock; returns null before any setViewModel call.
   */
  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static DialogMultipleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource ID through inflateInternal. When attachToRoot is false,
   * root only supplies layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogMultipleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleAccountBinding>inflateInternal(inflater, R.layout.dialog_multiple_account, root, attachToRoot, component);
  }

  /**
   * No parent container is given, so the inflated root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static DialogMultipleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleAccountBinding>inflateInternal(inflater, R.layout.dialog_multiple_account, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static DialogMultipleAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's resource ID and casts the result, so the view passed in
   * is expected to be this layout's root.
   */
  @Deprecated
  public static DialogMultipleAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultipleAccountBinding)bind(component, view, R.layout.dialog_multiple_account);
  }
}
