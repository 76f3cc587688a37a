/*
 * Holds typed references to the views of the item_second_subcategories layout, plus the
 * SecondSubCategoriesModel shown in it. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout. Callers then hand a model
 * to setItem, and the subclass implementation schedules the views to be refreshed from it. The
 * view fields are fixed at construction, while mItem changes with each setItem call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.categories.CategoriesModelObject;

public abstract class ItemSecondSubcategoriesBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's visibility from the model's third-level list and its expanded
   * state from the model's expanded flag.
   */
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CategoriesModelObject.SecondSubCategoriesModel mItem;

  /**
   * Receives views already found in the inflated tree and stores each one once. _localFieldCount
   * tells the base class how many observable objects it may track.
   */
  protected ItemSecondSubcategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpand, ConstraintLayout clHeader, AppCompatImageView imageView3,
      ImageView ivProductImg, RecyclerView recyclerView2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clHeader = clHeader;
    this.imageView3 = imageView3;
    this.ivProductImg = ivProductImg;
    this.recyclerView2 = recyclerView2;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this: it starts observing the new model and schedules a rebind.
   */
  public abstract void setItem(@Nullable CategoriesModelObject.SecondSubCategoriesModel item);

  @Nullable
  public CategoriesModelObject.SecondSubCategoriesModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to root
   * or only takes its layout parameters from root.
   */
  @NonNull
  public static ItemSecondSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondSubcategoriesBinding>inflateInternal(inflater, R.layout.item_second_subcategories, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemSecondSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondSubcategoriesBinding>inflateInternal(inflater, R.layout.item_second_subcategories, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_second_subcategories instead of inflating a
   * new one.
   */
  public static ItemSecondSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondSubcategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondSubcategoriesBinding)bind(component, view, R.layout.item_second_subcategories);
  }
}
