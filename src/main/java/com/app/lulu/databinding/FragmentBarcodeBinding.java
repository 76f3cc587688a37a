/*
 * Exposes the views of the barcode-scanning layout as final fields, plus two bindable variables:
 * an error-visibility flag and a BarCodeViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_barcode. The bind overloads wrap a view
 * that was already inflated from that layout. The setters for both variables are abstract, so the
 * subclass decides when a change marks bindings dirty and schedules a rebind. The getters just
 * return the protected fields.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.barcode.BarCodeViewModel;

public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatImageView imageOverlay;

  @NonNull
  public final AppCompatImageView imageQrBarCode;

  @NonNull
  public final AppCompatImageView imageTorch;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  /**
   * This is the binding of an included layout, not a plain view, so its views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutBarcodeErrorBinding layoutError;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final TextView textScanContent;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Boxed so it can be null. The subclass writes it in its setter and reads it when bindings run.
   */
  @Bindable
  protected Boolean mIsErrorLayoutVisible;

  @Bindable
  protected BarCodeViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount is
   * passed straight to ViewDataBinding as the number of observable slots the subclass watches.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline13, AppCompatImageView imageOverlay,
      AppCompatImageView imageQrBarCode, AppCompatImageView imageTorch,
      AppCompatImageView imgBackArrow, LayoutBarcodeErrorBinding layoutError,
      PreviewView previewView, ConstraintLayout rootLayout, TextView textScan,
      TextView textScanContent, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline13 = guideline13;
    this.imageOverlay = imageOverlay;
    this.imageQrBarCode = imageQrBarCode;
    this.imageTorch = imageTorch;
    this.imgBackArrow = imgBackArrow;
    this.layoutError = layoutError;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.textScan = textScan;
    this.textScanContent = textScanContent;
    this.toolbar = toolbar;
  }

  public abstract void setIsErrorLayoutVisible(@Nullable Boolean isErrorLayoutVisible);

  @Nullable
  public Boolean getIsErrorLayoutVisible() {
    return mIsErrorLayoutVisible;
  }

  public abstract void setViewModel(@Nullable BarCodeViewModel viewModel);

  @Nullable
  public BarCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so callers without a custom DataBindingComponent use this
    // overload. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  public static FragmentBarcodeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_barcode. The cast in the two-argument form relies
    // on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
