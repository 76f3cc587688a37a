/*
 * Abstract binding for the email selection confirmation dialog that exposes its two buttons as
 * final fields. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.dialog_email_selection_confirmation. Each returns the concrete binding typed as this
 * class.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for dialog_email_selection_confirmation.
 */
public abstract class DialogEmailSelectionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNo;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnYes;

  /**
   * Subclasses pass in the buttons already looked up, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogEmailSelectionConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNo,
      com.google.android.material.button.MaterialButton btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static DialogEmailSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the component overload,
    // which uses the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the root
    // is added to the given parent.
    return ViewDataBinding.<DialogEmailSelectionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_email_selection_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached and the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<DialogEmailSelectionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_email_selection_confirmation, null, false, component);
  }

  public static DialogEmailSelectionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailSelectionConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts the ViewDataBinding
    // result to this type.
    return (DialogEmailSelectionConfirmationBinding)bind(component, view, R.layout.dialog_email_selection_confirmation);
  }
}
