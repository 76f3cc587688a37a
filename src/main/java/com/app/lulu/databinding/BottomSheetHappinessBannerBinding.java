/*
 * Wraps the bottom_sheet_happiness_banner layout, exposing its two ShapeableImageViews, done
 * button, coordinator and linear parents, NestedScrollView and two text views as final fields,
 * plus a bindable slot for a BannerBottomSheetViewModel. Subclasses assign that slot through the
 * abstract setter and getViewModel returns it unchanged. The static factories without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding so the library builds the matching concrete binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BottomSheetHappinessBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appCompatImageView4;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final ShapeableImageView imageButtonClose;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final NestedScrollView n1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadLine;

  @Bindable
  protected BannerBottomSheetViewModel mViewModel;

  /**
   * Stores eight views after the superclass records component, root and observable-field count;
   * the paired ShapeableImageView and TextView parameters share types, so swapped arguments would
   * compile and land in the wrong fields.
   */
  protected BottomSheetHappinessBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView appCompatImageView4, MaterialButton btnDone,
      CoordinatorLayout clParent, ShapeableImageView imageButtonClose, LinearLayout linearParent,
      NestedScrollView n1, TextView tvContent, TextView tvHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.btnDone = btnDone;
    this.clParent = clParent;
    this.imageButtonClose = imageButtonClose;
    this.linearParent = linearParent;
    this.n1 = n1;
    this.tvContent = tvContent;
    this.tvHeadLine = tvHeadLine;
  }

  /**
   * Left abstract so the implementing binding decides whether storing the model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BannerBottomSheetViewModel viewModel);

  @Nullable
  public BannerBottomSheetViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null when none was set.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetHappinessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHappinessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates for the inflated tree.
    return ViewDataBinding.<BottomSheetHappinessBannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_happiness_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHappinessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHappinessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false match the one-argument overload, leaving the view detached.
    return ViewDataBinding.<BottomSheetHappinessBannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_happiness_banner, null, false, component);
  }

  public static BottomSheetHappinessBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHappinessBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding for view by this layout id, and the cast narrows it to this
    // type.
    return (BottomSheetHappinessBannerBinding)bind(component, view, R.layout.bottom_sheet_happiness_banner);
  }
}
