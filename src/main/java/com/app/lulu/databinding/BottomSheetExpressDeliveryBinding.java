/*
 * Wraps the bottom_sheet_express_delivery layout, exposing its continue button, coordinator root,
 * progress indicator, list, switch, text views and separator as final fields, plus a bindable view
 * model slot. The view model is stored in a protected field that subclasses fill through the
 * abstract setter and that getViewModel returns unchanged. Static factories without a component
 * fetch DataBindingUtil's default component and delegate to deprecated overloads, which pass the
 * layout id to ViewDataBinding so the library builds the concrete binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class BottomSheetExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CoordinatorLayout coolRoot;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvExpressDelivery;

  @NonNull
  public final SwitchCompat switchMakeThisDefault;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final AppCompatTextView tvMakeThisDefault;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected CompleteOrderViewModel mViewModel;

  /**
   * Stores eight views after the superclass records component, root and observable-field count;
   * the two TextView-typed parameters must not be swapped, as the compiler would not catch it.
   */
  protected BottomSheetExpressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, CoordinatorLayout coolRoot,
      LinearProgressIndicator progressIndicator, RecyclerView rvExpressDelivery,
      SwitchCompat switchMakeThisDefault, TextView textView21, AppCompatTextView tvMakeThisDefault,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.coolRoot = coolRoot;
    this.progressIndicator = progressIndicator;
    this.rvExpressDelivery = rvExpressDelivery;
    this.switchMakeThisDefault = switchMakeThisDefault;
    this.textView21 = textView21;
    this.tvMakeThisDefault = tvMakeThisDefault;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract so the implementing binding decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CompleteOrderViewModel viewModel);

  @Nullable
  public CompleteOrderViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was ever set.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is the intended parent and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the inflated view.
    return ViewDataBinding.<BottomSheetExpressDeliveryBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<BottomSheetExpressDeliveryBinding>inflateInternal(inflater, R.layout.bottom_sheet_express_delivery, null, false, component);
  }

  public static BottomSheetExpressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExpressDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding to this type for the view given.
    return (BottomSheetExpressDeliveryBinding)bind(component, view, R.layout.bottom_sheet_express_delivery);
  }
}
