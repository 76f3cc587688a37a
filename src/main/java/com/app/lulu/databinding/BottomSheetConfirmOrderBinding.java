/*
 * Wraps the bottom_sheet_confirm_order layout, exposing its button, root ConstraintLayout and two
 * text views as final fields. The static inflate and bind methods are the entry points: the ones
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding so the library returns the
 * matching concrete binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textConfirmYourDelivery;

  @NonNull
  public final TextView textConfirmYourDeliveryContent;

  /**
   * Stores the four views after the superclass records the component, root and observable-field
   * count; argument order must match the parameter list, since the two TextView parameters are
   * interchangeable to the compiler.
   */
  protected BottomSheetConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ConstraintLayout rootLayout, TextView textConfirmYourDelivery,
      TextView textConfirmYourDeliveryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rootLayout = rootLayout;
    this.textConfirmYourDelivery = textConfirmYourDelivery;
    this.textConfirmYourDeliveryContent = textConfirmYourDeliveryContent;
  }

  @NonNull
  public static BottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve the inflated view's layout parameters
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same parent handling as the one-argument overload.
    return ViewDataBinding.<BottomSheetConfirmOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_order, null, false, component);
  }

  public static BottomSheetConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast narrows the returned
    // ViewDataBinding to this type.
    return (BottomSheetConfirmOrderBinding)bind(component, view, R.layout.bottom_sheet_confirm_order);
  }
}
