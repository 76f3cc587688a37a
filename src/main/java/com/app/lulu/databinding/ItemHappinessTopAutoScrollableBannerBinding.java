/*
 * Holds typed references to the views of the item_happiness_top_auto_scrollable_banner layout, a
 * ConstraintLayout root and one ShapeableImageView, plus a bindable ScrollingBanner item. Static
 * inflate methods build the view tree and bind wraps an existing one; both go through the layout
 * id. The concrete subclass finds the two views and implements setItem, which stores the banner
 * and schedules the image to be loaded from its url. getItem returns the stored banner.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.loyalty.ScrollingBanner;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHappinessTopAutoScrollableBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivScrollableBanner;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @Bindable
  protected ScrollingBanner mItem;

  /**
   * Stores views the subclass found; _localFieldCount is the number of observable fields tracked,
   * and the subclass passes 0.
   */
  protected ItemHappinessTopAutoScrollableBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivScrollableBanner, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollableBanner = ivScrollableBanner;
    this.layoutRoot = layoutRoot;
  }

  /**
   * The implementation stores the item and requests a rebind rather than loading the image at
   * once; null is accepted.
   */
  public abstract void setItem(@Nullable ScrollingBanner item);

  @Nullable
  public ScrollingBanner getItem() {
    return mItem;
  }

  /**
   * With a parent and attachToRoot false, the view is inflated for that parent but not added to
   * it, which suits list adapters that attach item views themselves.
   */
  @NonNull
  public static ItemHappinessTopAutoScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessTopAutoScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHappinessTopAutoScrollableBannerBinding>inflateInternal(inflater, R.layout.item_happiness_top_auto_scrollable_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemHappinessTopAutoScrollableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessTopAutoScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHappinessTopAutoScrollableBannerBinding>inflateInternal(inflater, R.layout.item_happiness_top_auto_scrollable_banner, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must be the root of
   * item_happiness_top_auto_scrollable_banner, since lookup is keyed to that layout id.
   */
  public static ItemHappinessTopAutoScrollableBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHappinessTopAutoScrollableBannerBinding bind(@NonNull View view, Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this type.
    return (ItemHappinessTopAutoScrollableBannerBinding)bind(component, view, R.layout.item_happiness_top_auto_scrollable_banner);
  }
}
