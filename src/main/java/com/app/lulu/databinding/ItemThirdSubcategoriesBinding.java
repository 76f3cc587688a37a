/*
 * Declares the data-binding holder for the item_third_subcategories layout: four child views plus
 * one bindable ThirdSubCategoriesModel item. The static inflate and bind methods route through
 * ViewDataBinding, which creates the concrete binding for this layout id. setItem is abstract so
 * that binding stores the item and schedules a rebind, and getItem reads back the protected mItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.categories.CategoriesModelObject;

public abstract class ItemThirdSubcategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getItem; holds null when no item has been assigned or null was passed to setItem.
   */
  @Bindable
  protected CategoriesModelObject.ThirdSubCategoriesModel mItem;

  /**
   * Receives views already located by the concrete binding; _localFieldCount tells ViewDataBinding
   * how many observable fields it can track.
   */
  protected ItemThirdSubcategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView imageView3, ImageView ivProductImg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.imageView3 = imageView3;
    this.ivProductImg = ivProductImg;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(
      @Nullable CategoriesModelObject.ThirdSubCategoriesModel item);

  @Nullable
  public CategoriesModelObject.ThirdSubCategoriesModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemThirdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true, and either way returns
    // the binding rather than the parent.
    return ViewDataBinding.<ItemThirdSubcategoriesBinding>inflateInternal(inflater, R.layout.item_third_subcategories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThirdSubcategoriesBinding>inflateInternal(inflater, R.layout.item_third_subcategories, null, false, component);
  }

  public static ItemThirdSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdSubcategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's three-argument bind resolves the binding by this layout id; the cast
    // assumes the view was inflated from item_third_subcategories.
    return (ItemThirdSubcategoriesBinding)bind(component, view, R.layout.item_third_subcategories);
  }
}
