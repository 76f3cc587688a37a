/*
 * Declares the typed view holder for the gift_card layout, exposing a cancel image, card number
 * and amount text, their container, a guideline and a plain view as final fields, with no bindable
 * variables. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.gift_card, and the library-built subclass fills the fields
 * through the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class GiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView foodCardAmount;

  @NonNull
  public final TextView foodCardNumber;

  @NonNull
  public final ConstraintLayout foodCardNumberAmountLayout;

  @NonNull
  public final Guideline mainGuideLine;

  @NonNull
  public final View view;

  /**
   * View parameters are assigned by position, so their order must match what the implementation
   * passes.
   */
  protected GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImg, TextView foodCardAmount, TextView foodCardNumber,
      ConstraintLayout foodCardNumberAmountLayout, Guideline mainGuideLine, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImg = cancelImg;
    this.foodCardAmount = foodCardAmount;
    this.foodCardNumber = foodCardNumber;
    this.foodCardNumberAmountLayout = foodCardNumberAmountLayout;
    this.mainGuideLine = mainGuideLine;
    this.view = view;
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must place
    // in a view tree.
    return ViewDataBinding.<GiftCardBinding>inflateInternal(inflater, R.layout.gift_card, null, false, component);
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent as well as returned in the binding.
    return ViewDataBinding.<GiftCardBinding>inflateInternal(inflater, R.layout.gift_card, parent, attachToParent, component);
  }

  public static GiftCardBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a gift_card hierarchy, because the library
    // picks the binding class by that layout id.
    return (GiftCardBinding)bind(component, view, R.layout.gift_card);
  }
}
