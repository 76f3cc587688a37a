/*
 * Declares the typed binding for the item_home_nested_scrollable_banner layout: public handles to
 * its ShapeableImageView and root ConstraintLayout, the bound HomeScrollableBannerNested held in
 * mItem, and static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind with the same id, so callers get a binding typed as this class. setItem is left to a
 * subclass, which must store the item and schedule the rebind.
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
import com.app.lulu.data.models.home.HomeScrollableBannerNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeNestedScrollableBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivScrollableBanner;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Marked Bindable so the item property can be observed; the subclass fires the change with
   * notifyPropertyChanged after assigning this field.
   */
  @Bindable
  protected HomeScrollableBannerNested mItem;

  protected ItemHomeNestedScrollableBannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView ivScrollableBanner,
      final ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollableBanner = ivScrollableBanner;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setItem(@Nullable HomeScrollableBannerNested item);

  @Nullable
  public HomeScrollableBannerNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedScrollableBannerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers who have not set one need not
    // pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedScrollableBannerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemHomeNestedScrollableBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_scrollable_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedScrollableBannerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedScrollableBannerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<ItemHomeNestedScrollableBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_scrollable_banner, null, false, component);
  }

  public static ItemHomeNestedScrollableBannerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedScrollableBannerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemHomeNestedScrollableBannerBinding)bind(component, view, R.layout.item_home_nested_scrollable_banner);
  }
}
