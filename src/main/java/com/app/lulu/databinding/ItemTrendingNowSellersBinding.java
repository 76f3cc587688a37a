/*
 * Declares the binding type for the trending-now seller item layout. It holds public references to
 * the root ConstraintLayout and the circular product image, plus a bindable item that subclasses
 * must accept through setItem. Every inflate overload ends in inflateInternal with
 * R.layout.item_trending_now_sellers. bind casts the binding found for an existing view. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.app.lulu.view.ui.seller.model.TrendingNowModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTrendingNowSellersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView imageProduct;

  /**
   * Held here so getItem can return it; the subclass's setItem writes it and schedules the rebind.
   */
  @Bindable
  protected TrendingNowModel.TrendingNowList mItem;

  protected ItemTrendingNowSellersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, CircleImageView imageProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageProduct = imageProduct;
  }

  public abstract void setItem(@Nullable TrendingNowModel.TrendingNowList item);

  @Nullable
  public TrendingNowModel.TrendingNowList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrendingNowSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingNowSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendingNowSellersBinding>inflateInternal(inflater, R.layout.item_trending_now_sellers, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrendingNowSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingNowSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTrendingNowSellersBinding>inflateInternal(inflater, R.layout.item_trending_now_sellers, null, false, component);
  }

  public static ItemTrendingNowSellersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingNowSellersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_trending_now_sellers layout.
    return (ItemTrendingNowSellersBinding)bind(component, view, R.layout.item_trending_now_sellers);
  }
}
