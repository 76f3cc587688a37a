/*
 * Holds the same 18 views as ItemOfferProductsBinding (seven images, nine RecyclerViews and two
 * ViewPager2s), but for the item_offers_brands layout and with an OffersBrands item instead of an
 * OfferProduct. The constructor stores each view in its final field in the order declared, after
 * handing the component, root and field count to ViewDataBinding. setAdapter and setItem are left
 * abstract for a subclass, and the getters return the protected fields. The inflate and bind
 * overloads resolve a component and pass R.layout.item_offers_brands to ViewDataBinding.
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
 * Binding for item_offers_brands.
 */
public abstract class ItemOffersBrandsBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical order of their ids, and the constructor parameters use that same
   * order. A subclass must pass the views in exactly this sequence, or two fields of the same type
   * could swap without any error.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTwo;

  /**
   * These three images are plain AppCompatImageViews; their content is set by the caller, not by
   * this class.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFirstSmallBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLargeBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSecondSmallBanner;

  /**
   * Each RecyclerView needs its adapter and layout manager set by the caller; this class only
   * exposes the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHomeRoundCategories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOffersStories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOffersVerticalBanners;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerProducts;

  /**
   * Typed as ViewPager2 despite its name, so it pages through its own adapter rather than
   * scrolling as a RecyclerView list.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 recyclerviewPagerIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBrands;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnlineSuperMarket;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopDealsDiscounts;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTripleBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTwoBanner;

  /**
   * The second ViewPager2, also fixed at construction and never reassigned.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerBanner;

  /**
   * Stored as Object, so any adapter type fits, and readers of getAdapter must cast it back to the
   * real class.
   */
  @Bindable
  protected java.lang.Object mAdapter;

  /**
   * The OffersBrands model for this row; it is null until setItem runs.
   */
  @Bindable
  protected com.app.lulu.data.models.offers.OffersModel.OffersBrands mItem;

  protected ItemOffersBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageFour,
      androidx.appcompat.widget.AppCompatImageView imageOne,
      androidx.appcompat.widget.AppCompatImageView imageThree,
      androidx.appcompat.widget.AppCompatImageView imageTwo,
      androidx.appcompat.widget.AppCompatImageView ivFirstSmallBanner,
      androidx.appcompat.widget.AppCompatImageView ivLargeBanner,
      androidx.appcompat.widget.AppCompatImageView ivSecondSmallBanner,
      androidx.recyclerview.widget.RecyclerView recyclerHomeRoundCategories,
      androidx.recyclerview.widget.RecyclerView recyclerOffersStories,
      androidx.recyclerview.widget.RecyclerView recyclerOffersVerticalBanners,
      androidx.recyclerview.widget.RecyclerView recyclerProducts,
      androidx.viewpager2.widget.ViewPager2 recyclerviewPagerIndicator,
      androidx.recyclerview.widget.RecyclerView rvBrands,
      androidx.recyclerview.widget.RecyclerView rvOnlineSuperMarket,
      androidx.recyclerview.widget.RecyclerView rvTopDealsDiscounts,
      androidx.recyclerview.widget.RecyclerView rvTripleBanner,
      androidx.recyclerview.widget.RecyclerView rvTwoBanner,
      androidx.viewpager2.widget.ViewPager2 viewPagerBanner) {
    // Only these three values reach the base class; the 18 views are kept solely in this class's
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.ivFirstSmallBanner = ivFirstSmallBanner;
    this.ivLargeBanner = ivLargeBanner;
    this.ivSecondSmallBanner = ivSecondSmallBanner;
    this.recyclerHomeRoundCategories = recyclerHomeRoundCategories;
    this.recyclerOffersStories = recyclerOffersStories;
    this.recyclerOffersVerticalBanners = recyclerOffersVerticalBanners;
    this.recyclerProducts = recyclerProducts;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rvBrands = rvBrands;
    this.rvOnlineSuperMarket = rvOnlineSuperMarket;
    this.rvTopDealsDiscounts = rvTopDealsDiscounts;
    this.rvTripleBanner = rvTripleBanner;
    this.rvTwoBanner = rvTwoBanner;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * A subclass decides how storing an adapter marks the binding for a rebind.
   */
  public abstract void setAdapter(@Nullable java.lang.Object adapter);

  @Nullable
  public java.lang.Object getAdapter() {
    return mAdapter;
  }

  /**
   * Takes an OffersBrands, unlike the OfferProduct used by the products layout, so the two
   * bindings cannot share an item object.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.models.offers.OffersModel.OffersBrands item);

  @Nullable
  public com.app.lulu.data.models.offers.OffersModel.OffersBrands getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemOffersBrandsBinding>inflateInternal(inflater, R.layout.item_offers_brands, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: root is null and attachToRoot is false, so the caller adds the view to
    // its parent.
    return ViewDataBinding.<ItemOffersBrandsBinding>inflateInternal(inflater, R.layout.item_offers_brands, null, false, component);
  }

  public static ItemOffersBrandsBinding bind(@NonNull View view) {
    // Uses the default component; view must already be inflated from item_offers_brands.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is an ItemOffersBrandsBinding.
    return (ItemOffersBrandsBinding)bind(component, view, R.layout.item_offers_brands);
  }
}
