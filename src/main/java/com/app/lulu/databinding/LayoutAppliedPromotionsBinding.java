/*
 * Holds direct references to the seven views of the applied-promotions layout and supplies static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. That overload calls into ViewDataBinding with
 * R.layout.layout_applied_promotions. No data variables are declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutAppliedPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppliedPromotions;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final RecyclerView rvAppliedPromotions;

  @NonNull
  public final TextView txtAppliedCount;

  @NonNull
  public final TextView txtAppliedPromotion;

  @NonNull
  public final TextView txtLabelAppliedPromotions;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected LayoutAppliedPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppliedPromotions, ImageView imgArrow, ImageView imgDot,
      RecyclerView rvAppliedPromotions, TextView txtAppliedCount, TextView txtAppliedPromotion,
      TextView txtLabelAppliedPromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppliedPromotions = clAppliedPromotions;
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.rvAppliedPromotions = rvAppliedPromotions;
    this.txtAppliedCount = txtAppliedCount;
    this.txtAppliedPromotion = txtAppliedPromotion;
    this.txtLabelAppliedPromotions = txtLabelAppliedPromotions;
  }

  @NonNull
  public static LayoutAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<LayoutAppliedPromotionsBinding>inflateInternal(inflater, R.layout.layout_applied_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and the caller must add the binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<LayoutAppliedPromotionsBinding>inflateInternal(inflater, R.layout.layout_applied_promotions, null, false, component);
  }

  public static LayoutAppliedPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppliedPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_applied_promotions.
    return (LayoutAppliedPromotionsBinding)bind(component, view, R.layout.layout_applied_promotions);
  }
}
