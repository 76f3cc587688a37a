/*
 * Binds the layout_reason_for_return_popup layout, exposing a continue button and two text views
 * as final fields of a ViewDataBinding. Instances come from the static inflate overloads, which
 * create the layout, or the bind overloads, which wrap a view already inflated from it. Every path
 * reaches ViewDataBinding, and DataBindingUtil's default component is used when none is supplied.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutReasonForReturnPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatTextView tvReasonForReturn;

  @NonNull
  public final AppCompatTextView tvReasonToReturn;

  /**
   * The two text views share a type, so the argument order given by the concrete binding decides
   * which field gets which view.
   */
  protected LayoutReasonForReturnPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, AppCompatTextView tvReasonForReturn,
      AppCompatTextView tvReasonToReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvReasonForReturn = tvReasonForReturn;
    this.tvReasonToReturn = tvReasonToReturn;
  }

  @NonNull
  public static LayoutReasonForReturnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasonForReturnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutReasonForReturnPopupBinding>inflateInternal(inflater, R.layout.layout_reason_for_return_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReasonForReturnPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasonForReturnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters of the root element wait until the caller adds the
    // view.
    return ViewDataBinding.<LayoutReasonForReturnPopupBinding>inflateInternal(inflater, R.layout.layout_reason_for_return_popup, null, false, component);
  }

  public static LayoutReasonForReturnPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReasonForReturnPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_reason_for_return_popup for the cast to match.
    return (LayoutReasonForReturnPopupBinding)bind(component, view, R.layout.layout_reason_for_return_popup);
  }
}
