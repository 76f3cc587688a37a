/*
 * Exposes the views of the gift card top banner layout as final fields and provides static inflate
 * and bind methods for R.layout.layout_gift_card_top_banner. It declares no bindable variable, so
 * any banner image, text or button content has to be set through the public fields. The
 * no-component overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call ViewDataBinding's inflateInternal or bind with the layout
 * id. A subclass supplies every view to the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutGiftCardTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ConstraintLayout constraintBannerTitleDesc;

  @NonNull
  public final ShapeableImageView ivGiftBanner;

  @NonNull
  public final LinearLayout linearBannerWithContent;

  @NonNull
  public final TextView tvGiftCardBannerDesc;

  @NonNull
  public final TextView tvGiftCardBannerTitle;

  /**
   * Each argument is stored once; the fields are final, so the binding keeps pointing at the views
   * it was built with.
   */
  protected LayoutGiftCardTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSelect, ConstraintLayout constraintBannerTitleDesc,
      ShapeableImageView ivGiftBanner, LinearLayout linearBannerWithContent,
      TextView tvGiftCardBannerDesc, TextView tvGiftCardBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.constraintBannerTitleDesc = constraintBannerTitleDesc;
    this.ivGiftBanner = ivGiftBanner;
    this.linearBannerWithContent = linearBannerWithContent;
    this.tvGiftCardBannerDesc = tvGiftCardBannerDesc;
    this.tvGiftCardBannerTitle = tvGiftCardBannerTitle;
  }

  @NonNull
  public static LayoutGiftCardTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for the inflated view, and with attachToRoot true the view is added
    // to it straight away.
    return ViewDataBinding.<LayoutGiftCardTopBannerBinding>inflateInternal(inflater, R.layout.layout_gift_card_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftCardTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftCardTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the banner unattached for the caller to place.
    return ViewDataBinding.<LayoutGiftCardTopBannerBinding>inflateInternal(inflater, R.layout.layout_gift_card_top_banner, null, false, component);
  }

  public static LayoutGiftCardTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftCardTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating again; the cast narrows the
    // ViewDataBinding result.
    return (LayoutGiftCardTopBannerBinding)bind(component, view, R.layout.layout_gift_card_top_banner);
  }
}
