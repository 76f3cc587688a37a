/*
 * Gives typed access to an amount text view and yes/no buttons of the dialog_updated_cart_amount
 * layout, with static factories that inflate or bind that layout. Each inflate and bind overload
 * without a component argument forwards to its component-taking twin with the library's default
 * component, so every path ends in inflateInternal or the base bind with the same layout id. The
 * view fields are set once by the constructor, which a concrete subclass calls after locating the
 * views.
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
 * Binding for dialog_updated_cart_amount.
 */
public abstract class DialogUpdatedCartAmountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnYes;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNo;

  /**
   * Views arrive in a fixed order, tvAmount then btnYes then btnNo; the two buttons share a type,
   * so a subclass that swaps them still compiles but binds the wrong button to each field.
   */
  protected DialogUpdatedCartAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount,
      com.google.android.material.button.MaterialButton btnYes,
      com.google.android.material.button.MaterialButton btnNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.btnYes = btnYes;
    this.btnNo = btnNo;
  }

  @NonNull
  public static DialogUpdatedCartAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatedCartAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatedCartAmountBinding>inflateInternal(inflater, R.layout.dialog_updated_cart_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatedCartAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatedCartAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated detached, and LayoutInflater has no parent to build the
    // root's layout params from.
    return ViewDataBinding.<DialogUpdatedCartAmountBinding>inflateInternal(inflater, R.layout.dialog_updated_cart_amount, null, false, component);
  }

  public static DialogUpdatedCartAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatedCartAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdatedCartAmountBinding)bind(component, view, R.layout.dialog_updated_cart_amount);
  }
}
