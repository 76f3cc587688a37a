/*
 * Gives typed access to the views of the fragment_change_password layout (three password fields, a
 * reset button, a back arrow, a progress indicator, the confirm-password input layout and three
 * strength views) plus a bindable ChangePasswordViewModel slot. Static inflate and bind factories
 * forward the component-less overloads to their component-taking twins with the library's default
 * component, all ending at the fragment_change_password layout id. Concrete subclasses pass the
 * located views to the constructor and implement setViewModel; getViewModel only returns what was
 * stored in mViewModel.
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
 * Binding for fragment_change_password.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnReset;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCurrentPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutConfirmPass;

  /**
   * Protected so a concrete subclass can write it in setViewModel; it stays null until then.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel mViewModel;

  @NonNull
  public final android.view.View vPassStrength1;

  @NonNull
  public final android.view.View vPassStrength2;

  @NonNull
  public final android.view.View vPassStrength3;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etConfirmNewPassword;

  /**
   * The parameter order differs from the field declaration order (vPassStrength1 to 3 come before
   * etNewPassword); a subclass must follow this parameter list, and since the three password
   * fields share a type, a misordered call would still compile.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnReset,
      com.google.android.material.textfield.TextInputEditText etCurrentPassword,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      com.google.android.material.textfield.TextInputLayout textInputLayoutConfirmPass,
      android.view.View vPassStrength1,
      android.view.View vPassStrength2,
      android.view.View vPassStrength3,
      com.google.android.material.textfield.TextInputEditText etNewPassword,
      com.google.android.material.textfield.TextInputEditText etConfirmNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etCurrentPassword = etCurrentPassword;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.textInputLayoutConfirmPass = textInputLayoutConfirmPass;
    this.vPassStrength1 = vPassStrength1;
    this.vPassStrength2 = vPassStrength2;
    this.vPassStrength3 = vPassStrength3;
    this.etNewPassword = etNewPassword;
    this.etConfirmNewPassword = etConfirmNewPassword;
  }

  /**
   * Abstract, so the concrete binding can also set its dirty flag and request a rebind when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding is built for the view; the cast assumes it is
    // this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
