/*
 * Holds typed references to the card, image and name views of the
 * item_home_nested_online_supermarket layout and the bound HomeSupermarketCategories item. Static
 * factories inflate the layout or wrap an existing view. All inflate and bind overloads route
 * through ViewDataBinding and return a subclass that implements setItem, and getItem only returns
 * what that setter stored. The subclass passes the root card in as cardSupermarketCategories, so
 * that field is the item's outer view.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeSupermarketCategories;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemHomeNestedOnlineSupermarketBinding extends ViewDataBinding {
  /**
   * Root view of the layout, supplied as bindings[0] by the subclass.
   */
  @NonNull
  public final MaterialCardView cardSupermarketCategories;

  @NonNull
  public final AppCompatImageView ivItemOnlineSuperMarket;

  @NonNull
  public final TextView tvItemName;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected HomeSupermarketCategories mItem;

  protected ItemHomeNestedOnlineSupermarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardSupermarketCategories,
      AppCompatImageView ivItemOnlineSuperMarket, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSupermarketCategories = cardSupermarketCategories;
    this.ivItemOnlineSuperMarket = ivItemOnlineSuperMarket;
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(@Nullable HomeSupermarketCategories Item);

  @Nullable
  public HomeSupermarketCategories getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used, so only the inflater, parent and attach flag are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNestedOnlineSupermarketBinding>inflateInternal(inflater, R.layout.item_home_nested_online_supermarket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedOnlineSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ItemHomeNestedOnlineSupermarketBinding>inflateInternal(inflater, R.layout.item_home_nested_online_supermarket, null, false, component);
  }

  public static ItemHomeNestedOnlineSupermarketBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedOnlineSupermarketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeNestedOnlineSupermarketBinding)bind(component, view, R.layout.item_home_nested_online_supermarket);
  }
}
