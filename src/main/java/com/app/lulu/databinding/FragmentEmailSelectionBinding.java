/*
 * Abstract binding for fragment_email_selection that exposes its continue button, back arrow,
 * circular progress indicator and email RecyclerView as public final fields, along with a bindable
 * OTPViewModel. The protected constructor fills the views once. A concrete subclass implements
 * setViewModel to store mViewModel, and getViewModel returns that reference. Instances come from
 * the inflate overloads, which build the view tree, or from bind, which wraps an existing root.
 * Overloads without a component argument forward DataBindingUtil's default component.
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
 * Binding for fragment_email_selection.
 */
public abstract class FragmentEmailSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * RecyclerView whose adapter and layout manager are set from code, since this binding assigns
   * nothing to it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmails;

  /**
   * Null until setViewModel in the subclass stores a value.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.otp.OTPViewModel mViewModel;

  /**
   * The four views are stored in parameter order, which the subclass matches with slots 1 to 4.
   */
  protected FragmentEmailSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnContinue,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView rvEmails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvEmails = rvEmails;
  }

  /**
   * Abstract so the subclass can store the value, raise its dirty flag and request a rebind in one
   * call.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.otp.OTPViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.otp.OTPViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmailSelectionBinding>inflateInternal(inflater, R.layout.fragment_email_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<FragmentEmailSelectionBinding>inflateInternal(inflater, R.layout.fragment_email_selection, null, false, component);
  }

  public static FragmentEmailSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_email_selection.
    return (FragmentEmailSelectionBinding)bind(component, view, R.layout.fragment_email_selection);
  }
}
