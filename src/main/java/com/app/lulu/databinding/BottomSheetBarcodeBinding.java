/*
 * Holds typed references to the views of the bottom_sheet_barcode layout and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding so the library picks and builds
 * the concrete binding. The constructor only stores the seven view references after the superclass
 * records the component, root and local field count.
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
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Subclasses must pass views in parameter order; swapping the two Guideline arguments still
   * compiles but leaves each guideline in the other's field.
   */
  protected BottomSheetBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGotIt, Guideline guideline10, Guideline guideline9, ImageView imageView11,
      ConstraintLayout rootLayout, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.imageView11 = imageView11;
    this.rootLayout = rootLayout;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBarcodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBarcodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_barcode, null, false, component);
  }

  public static BottomSheetBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id, and the cast narrows the result to this
    // type.
    return (BottomSheetBarcodeBinding)bind(component, view, R.layout.bottom_sheet_barcode);
  }
}
