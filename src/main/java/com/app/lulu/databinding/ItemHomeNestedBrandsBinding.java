/*
 * Holds typed references to the views of the item_home_nested_brands layout plus the bound
 * HomeBrandsNested item, and offers static factories that create such a binding. Callers either
 * inflate the layout through an inflate overload or wrap an already inflated view with bind. Both
 * paths go through ViewDataBinding and return a subclass that implements setItem. Reading the item
 * goes through getItem here, while writing it is left to the subclass so the image can be
 * refreshed.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeBrandsNested;

public abstract class ItemHomeNestedBrandsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrand;

  /**
   * Written only by the subclass's setItem, so both this field and getItem give null until an item
   * is set.
   */
  @Bindable
  protected HomeBrandsNested mItem;

  protected ItemHomeNestedBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
  }

  public abstract void setItem(@Nullable HomeBrandsNested Item);

  @Nullable
  public HomeBrandsNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNestedBrandsBinding>inflateInternal(inflater, R.layout.item_home_nested_brands, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNestedBrandsBinding>inflateInternal(inflater, R.layout.item_home_nested_brands, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemHomeNestedBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNestedBrandsBinding)bind(component, view, R.layout.item_home_nested_brands);
  }
}
