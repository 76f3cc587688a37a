/*
 * Declares the binding for the happiness filter bottom sheet. It holds typed references to the
 * auto-complete field, done button, close image and toolbar container, plus a bindable
 * PartnerOffersViewModel. The constructor only stores the views it is given. The static inflate
 * and bind overloads create or attach instances by passing bottom_sheet_happiness_filter to
 * ViewDataBinding. setViewModel is left to the subclass, which also writes mViewModel.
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
 * Binding for bottom_sheet_happiness_filter.
 */
public abstract class BottomSheetHappinessFilterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the subclass's mapped array, so
   * it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarRest;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it back.
   */
  @Bindable
  protected com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel mViewModel;

  protected BottomSheetHappinessFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteTextView,
      com.google.android.material.button.MaterialButton btnDone,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.constraintlayout.widget.ConstraintLayout toolbarRest) {
    // Views are assigned after super returns, in the same order the subclass casts them from slots
    // 1 to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.toolbarRest = toolbarRest;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetHappinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHappinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHappinessFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_happiness_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHappinessFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHappinessFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetHappinessFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_happiness_filter, null, false, component);
  }

  public static BottomSheetHappinessFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHappinessFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a bottom_sheet_happiness_filter layout.
    return (BottomSheetHappinessFilterBinding)bind(component, view, R.layout.bottom_sheet_happiness_filter);
  }
}
