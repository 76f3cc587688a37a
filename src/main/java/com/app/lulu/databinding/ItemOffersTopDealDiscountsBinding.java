/*
 * Declares the typed view holder for item_offers_top_deal_discounts: a RecyclerView, a title
 * TextView and the bindable OffersTopDeal item. setItem is abstract and is implemented by the
 * concrete subclass that binds these views. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Each returns that
 * subclass, typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersModel;

public abstract class ItemOffersTopDealDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopDealsDiscounts;

  @NonNull
  public final TextView tvTitleTopDealDiscounts;

  @Bindable
  protected OffersModel.OffersTopDeal mItem;

  /**
   * The views come in already located from the inflated layout, and _localFieldCount is the number
   * of observable fields that the subclass tracks.
   */
  protected ItemOffersTopDealDiscountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTopDealsDiscounts, TextView tvTitleTopDealDiscounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopDealsDiscounts = rvTopDealsDiscounts;
    this.tvTitleTopDealDiscounts = tvTitleTopDealDiscounts;
  }

  public abstract void setItem(@Nullable OffersModel.OffersTopDeal Item);

  @Nullable
  public OffersModel.OffersTopDeal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same as calling the deprecated overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once, while false uses root, if it is
    // given, only for layout parameters.
    return ViewDataBinding.<ItemOffersTopDealDiscountsBinding>inflateInternal(inflater, R.layout.item_offers_top_deal_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOffersTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is not yet part of any hierarchy.
    return ViewDataBinding.<ItemOffersTopDealDiscountsBinding>inflateInternal(inflater, R.layout.item_offers_top_deal_discounts, null, false, component);
  }

  public static ItemOffersTopDealDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOffersTopDealDiscountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_offers_top_deal_discounts layout.
    return (ItemOffersTopDealDiscountsBinding)bind(component, view, R.layout.item_offers_top_deal_discounts);
  }
}
