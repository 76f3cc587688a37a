/*
 * Declares the typed view holder for the item_offers_ten_banner layout: a ConstraintLayout root,
 * an ImageView and a RecyclerView, plus the bindable OffersTenBanner item. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Each returns the concrete subclass, which fills these fields and implements setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersModel;

public abstract class ItemOffersTenBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView imOnlineSuperMarket;

  @NonNull
  public final RecyclerView rvOnlineSuperMarket;

  @Bindable
  protected OffersModel.OffersTenBanner mItem;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected ItemOffersTenBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslRoot, ImageView imOnlineSuperMarket, RecyclerView rvOnlineSuperMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRoot = cslRoot;
    this.imOnlineSuperMarket = imOnlineSuperMarket;
    this.rvOnlineSuperMarket = rvOnlineSuperMarket;
  }

  public abstract void setItem(@Nullable OffersModel.OffersTenBanner Item);

  @Nullable
  public OffersModel.OffersTenBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersTenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersTenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root at once, while false
    // uses root, if it is given, only for layout parameters.
    return ViewDataBinding.<ItemOffersTenBannerBinding>inflateInternal(inflater, R.layout.item_offers_ten_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersTenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersTenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemOffersTenBannerBinding>inflateInternal(inflater, R.layout.item_offers_ten_banner, null, false, component);
  }

  public static ItemOffersTenBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOffersTenBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_offers_ten_banner layout, because that
    // layout id picks the binding type.
    return (ItemOffersTenBannerBinding)bind(component, view, R.layout.item_offers_ten_banner);
  }
}
