/*
 * Declares the typed view handles for item_home_three_banner, a button, three shaped images and a
 * title text, along with two bindable variables, a three-banner item and the home adapter. The
 * static inflate and bind calls create the concrete binding through ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component when none is given. The subclass
 * implements the two setters, and the getters return what those setters stored.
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
 * Binding for item_home_three_banner.
 */
public abstract class ItemHomeThreeBannerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so these handles never change after the binding is
   * built.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSeeAll;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivFirstSmallBanner;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivLargeBanner;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivSecondSmallBanner;

  @NonNull
  public final android.widget.TextView tvTitleBrandsYouLove;

  /**
   * Last item given to setItem, or null until one is set.
   */
  @Bindable
  protected com.app.lulu.data.models.home.HomeModels.HomeThreeBanner mItem;

  /**
   * Last adapter given to setAdapter, or null until one is set.
   */
  @Bindable
  protected com.app.lulu.view.ui.home.adapters.HomeMainAdapter mAdapter;

  /**
   * Only five views reach this class, so the layout's other views have no typed handle here.
   */
  protected ItemHomeThreeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSeeAll,
      com.google.android.material.imageview.ShapeableImageView ivFirstSmallBanner,
      com.google.android.material.imageview.ShapeableImageView ivLargeBanner,
      com.google.android.material.imageview.ShapeableImageView ivSecondSmallBanner,
      android.widget.TextView tvTitleBrandsYouLove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAll = btnSeeAll;
    this.ivFirstSmallBanner = ivFirstSmallBanner;
    this.ivLargeBanner = ivLargeBanner;
    this.ivSecondSmallBanner = ivSecondSmallBanner;
    this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
  }

  /**
   * The subclass stores the item and schedules a rebind; setting mItem directly skips that step.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item);

  @Nullable
  public com.app.lulu.data.models.home.HomeModels.HomeThreeBanner getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter);

  @Nullable
  public com.app.lulu.view.ui.home.adapters.HomeMainAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemHomeThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_three_banner and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemHomeThreeBannerBinding>inflateInternal(inflater, R.layout.item_home_three_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThreeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThreeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ parameters unresolved until the view is added to a
    // parent.
    return ViewDataBinding.<ItemHomeThreeBannerBinding>inflateInternal(inflater, R.layout.item_home_three_banner, null, false, component);
  }

  public static ItemHomeThreeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeThreeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast requires the view to come from item_home_three_banner.
    return (ItemHomeThreeBannerBinding)bind(component, view, R.layout.item_home_three_banner);
  }
}
