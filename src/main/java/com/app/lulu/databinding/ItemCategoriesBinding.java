/*
 * Exposes the views of the item_categories row as final fields and holds the CategoriesModel the
 * row shows, so callers can inflate a new row or wrap an existing one and then hand it a model.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.item_categories, and the
 * shorter overloads supply DataBindingUtil's default component. ItemCategoriesBindingImpl
 * implements setItem and decides which views refresh when the model changes.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.categories.CategoriesModelObject;

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvOfferPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The row's model, null until setItem runs. The subclass's setItem writes it and getItem returns
   * it as is; when it is null the subclass binds default values.
   */
  @Bindable
  protected CategoriesModelObject.CategoriesModel mItem;

  /**
   * The subclass locates the views in its bindings array and passes them in here. _localFieldCount
   * is how many observable objects the binding may watch; ItemCategoriesBindingImpl passes 1, for
   * the item.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpand, ConstraintLayout clHeader, ImageView ivProductImg,
      RecyclerView recyclerView, TextView textView13, TextView tvOfferPercentage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clHeader = clHeader;
    this.ivProductImg = ivProductImg;
    this.recyclerView = recyclerView;
    this.textView13 = textView13;
    this.tvOfferPercentage = tvOfferPercentage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CategoriesModelObject.CategoriesModel item);

  @Nullable
  public CategoriesModelObject.CategoriesModel getItem() {
    return mItem;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: with a non-null root and false, the row takes
   * root's layout parameters but is not added to root.
   */
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row is never attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_categories instead of inflating a new one.
   */
  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
