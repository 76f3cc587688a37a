/*
 * Declares the typed view holder for item_offers_three_banner: three ShapeableImageView banners, a
 * title TextView and two bindables. The bindables are the OffersThreeBanner item and the
 * OffersMainAdapter whose click listener receives banner taps. setItem and setAdapter are left to
 * the concrete subclass, which tracks their changes and binds the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersModel;
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersThreeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFirstSmallBanner;

  @NonNull
  public final ShapeableImageView ivLargeBanner;

  @NonNull
  public final ShapeableImageView ivSecondSmallBanner;

  @NonNull
  public final TextView textView25;

  /**
   * Click handling in the subclass reaches the adapter's click listener through this field;
   * setAdapter writes it and getAdapter reads it.
   */
  @Bindable
  protected OffersMainAdapter mAdapter;

  /**
   * Supplies the title text and the banner list that the subclass's click handlers index into.
   */
  @Bindable
  protected OffersModel.OffersThreeBanner mItem;

  /**
   * The subclass passes the views by position, so the order matters: first small banner, large
   * banner, second small banner, then the title TextView.
   */
  protected ItemOffersThreeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFirstSmallBanner, ShapeableImageView ivLargeBanner,
      ShapeableImageView ivSecondSmallBanner, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstSmallBanner = ivFirstSmallBanner;
    this.ivLargeBanner = ivLargeBanner;
    this.ivSecondSmallBanner = ivSecondSmallBanner;
    this.textView25 = textView25;
  }

  public abstract void setAdapter(@Nullable OffersMainAdapter Adapter);

  public abstract void setItem(@Nullable OffersModel.OffersThreeBanner Item);

  @Nullable
  public OffersModel.OffersThreeBanner getItem() {
    return mItem;
  }

  @Nullable
  public OffersMainAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemOffersThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and behaves the same as the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root at once, while false uses root, if it is given,
    // only for layout parameters.
    return ViewDataBinding.<ItemOffersThreeBannerBinding>inflateInternal(inflater, R.layout.item_offers_three_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersThreeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemOffersThreeBannerBinding>inflateInternal(inflater, R.layout.item_offers_three_banner, null, false, component);
  }

  public static ItemOffersThreeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOffersThreeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_offers_three_banner layout for the cast to hold.
    return (ItemOffersThreeBannerBinding)bind(component, view, R.layout.item_offers_three_banner);
  }
}
