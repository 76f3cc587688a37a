/*
 * Abstract binding for a home section with one image view and a RecyclerView, plus the bindable
 * item whose data feeds them. The static inflate overloads create the item_home_online_supermarket
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component. How a new item
 * reaches the views is left to the subclass's setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeModels.HomeOnlineSupermarket;

public abstract class ItemHomeOnlineSupermarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOnlineSuperMarket;

  @NonNull
  public final RecyclerView rvOnlineSuperMarket;

  @Bindable
  protected HomeOnlineSupermarket mItem;

  protected ItemHomeOnlineSupermarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imOnlineSuperMarket, RecyclerView rvOnlineSuperMarket) {
    // The local field count is handed to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imOnlineSuperMarket = imOnlineSuperMarket;
    this.rvOnlineSuperMarket = rvOnlineSuperMarket;
  }

  public abstract void setItem(@Nullable HomeOnlineSupermarket item);

  @Nullable
  public HomeOnlineSupermarket getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOnlineSupermarketBinding>inflateInternal(inflater, R.layout.item_home_online_supermarket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemHomeOnlineSupermarketBinding>inflateInternal(inflater, R.layout.item_home_online_supermarket, null, false, component);
  }

  public static ItemHomeOnlineSupermarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOnlineSupermarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_home_online_supermarket.
    return (ItemHomeOnlineSupermarketBinding)bind(component, view, R.layout.item_home_online_supermarket);
  }
}
