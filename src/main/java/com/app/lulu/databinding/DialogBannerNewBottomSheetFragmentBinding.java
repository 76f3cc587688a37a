/*
 * Declares typed references to the banner bottom sheet's images, button, layouts and two text
 * views, plus a bindable BannerBottomSheetViewModel slot. It also offers the static ways to obtain
 * a binding for R.layout.dialog_banner_new_bottom_sheet_fragment. Inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * call ViewDataBinding.inflateInternal. bind wraps an already inflated root of that layout. The
 * view model is set through the abstract setViewModel and read through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogBannerNewBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appCompatImageView4;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ShapeableImageView imageButtonClose;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout myLinearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadLine;

  /**
   * Stays null until setViewModel is called, so callers of getViewModel must handle null.
   */
  @Bindable
  protected BannerBottomSheetViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one as a final field;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogBannerNewBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView appCompatImageView4, MaterialButton btnDone,
      ShapeableImageView imageButtonClose, LinearLayout linearParent, LinearLayout myLinearLayout,
      TextView tvContent, TextView tvHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.btnDone = btnDone;
    this.imageButtonClose = imageButtonClose;
    this.linearParent = linearParent;
    this.myLinearLayout = myLinearLayout;
    this.tvContent = tvContent;
    this.tvHeadLine = tvHeadLine;
  }

  public abstract void setViewModel(@Nullable BannerBottomSheetViewModel viewModel);

  @Nullable
  public BannerBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBannerNewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not use the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerNewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBannerNewBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.dialog_banner_new_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerNewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerNewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must attach it to a hierarchy.
    return ViewDataBinding.<DialogBannerNewBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.dialog_banner_new_bottom_sheet_fragment, null, false, component);
  }

  public static DialogBannerNewBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBannerNewBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, so the cast holds only for a root
    // inflated from dialog_banner_new_bottom_sheet_fragment.
    return (DialogBannerNewBottomSheetFragmentBinding)bind(component, view, R.layout.dialog_banner_new_bottom_sheet_fragment);
  }
}
