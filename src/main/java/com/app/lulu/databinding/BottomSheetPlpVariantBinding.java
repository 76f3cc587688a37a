/*
 * Declares the binding for the PLP variant bottom sheet. It exposes the select button, the
 * variants RecyclerView and the heading TextView as final fields that the constructor sets once.
 * It has no bindable variable. The static inflate and bind overloads all route through
 * ViewDataBinding with bottom_sheet_plp_variant, filling in DataBindingUtil's default component
 * where none is given.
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
 * Binding for bottom_sheet_plp_variant.
 */
public abstract class BottomSheetPlpVariantBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVariants;

  @NonNull
  public final android.widget.TextView txtVariantHeading;

  protected BottomSheetPlpVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSelect,
      androidx.recyclerview.widget.RecyclerView recyclerVariants,
      android.widget.TextView txtVariantHeading) {
    // The field count is passed on unchanged, and BottomSheetPlpVariantBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.recyclerVariants = recyclerVariants;
    this.txtVariantHeading = txtVariantHeading;
  }

  @NonNull
  public static BottomSheetPlpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. Either way the result is this binding,
    // not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPlpVariantBinding>inflateInternal(inflater, R.layout.bottom_sheet_plp_variant, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPlpVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlpVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<BottomSheetPlpVariantBinding>inflateInternal(inflater, R.layout.bottom_sheet_plp_variant, null, false, component);
  }

  public static BottomSheetPlpVariantBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlpVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a bottom_sheet_plp_variant layout.
    return (BottomSheetPlpVariantBinding)bind(component, view, R.layout.bottom_sheet_plp_variant);
  }
}
