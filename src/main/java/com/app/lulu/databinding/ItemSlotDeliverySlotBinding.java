/*
 * Holds references to the views of the item_slot_delivery_slot row (root layout, radio button, two
 * text views and a click view) and builds that binding through static inflate and bind factories.
 * No bindable variable is declared here, so any values have to be set on these views directly.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemSlotDeliverySlotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final MaterialRadioButton radioSlot;

  @NonNull
  public final TextView textSlot;

  @NonNull
  public final TextView textSlotFull;

  @NonNull
  public final View viewClick;

  /**
   * _localFieldCount goes to the base class; the views are stored exactly as passed, so the
   * argument order must match the field each one is assigned to.
   */
  protected ItemSlotDeliverySlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslRoot, MaterialRadioButton radioSlot, TextView textSlot,
      TextView textSlotFull, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRoot = cslRoot;
    this.radioSlot = radioSlot;
    this.textSlot = textSlot;
    this.textSlotFull = textSlotFull;
    this.viewClick = viewClick;
  }

  /**
   * Uses root for layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemSlotDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlotDeliverySlotBinding>inflateInternal(inflater, R.layout.item_slot_delivery_slot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSlotDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlotDeliverySlotBinding>inflateInternal(inflater, R.layout.item_slot_delivery_slot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSlotDeliverySlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotDeliverySlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_slot_delivery_slot.
    return (ItemSlotDeliverySlotBinding)bind(component, view, R.layout.item_slot_delivery_slot);
  }
}
