/*
 * Typed binding for item_home_nested_top_deal_discounts, exposing the ShapeableImageView
 * ivItemDealsDiscount and a bindable HomeTopDealNested in mItem. Callers create it with inflate,
 * either under a parent or standalone, or attach it to an already inflated view with bind. Each
 * path hands the layout id to the ViewDataBinding helpers and, unless a component is given, uses
 * DataBindingUtil.getDefaultComponent. An item is assigned through the abstract setItem, whose
 * implementation decides how the view is refreshed.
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
import com.app.lulu.data.models.home.HomeTopDealNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeNestedTopDealDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivItemDealsDiscount;

  @Bindable
  protected HomeTopDealNested mItem;

  protected ItemHomeNestedTopDealDiscountsBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final ShapeableImageView ivItemDealsDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDealsDiscount = ivItemDealsDiscount;
  }

  /**
   * Implementations must store the item in mItem, because getItem reads that field.
   */
  public abstract void setItem(@Nullable HomeTopDealNested item);

  @Nullable
  public HomeTopDealNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedTopDealDiscountsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedTopDealDiscountsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The helper is parameterised with this type, so its result needs no cast here, unlike bind.
    return ViewDataBinding.<ItemHomeNestedTopDealDiscountsBinding>inflateInternal(inflater, R.layout.item_home_nested_top_deal_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedTopDealDiscountsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedTopDealDiscountsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Without a parent the root gets no layout params from one, so it must be sized when it is
    // added.
    return ViewDataBinding.<ItemHomeNestedTopDealDiscountsBinding>inflateInternal(inflater, R.layout.item_home_nested_top_deal_discounts, null, false, component);
  }

  public static ItemHomeNestedTopDealDiscountsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedTopDealDiscountsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemHomeNestedTopDealDiscountsBinding)bind(component, view, R.layout.item_home_nested_top_deal_discounts);
  }
}
