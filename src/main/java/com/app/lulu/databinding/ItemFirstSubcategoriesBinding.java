/*
 * Declares the binding for a first-level subcategory entry built from item_first_subcategories. It
 * exposes the header layout, expand button, two image views, title text and a RecyclerView, and
 * holds the FirstSubCategoryModel being shown. The inflate and bind methods create or wrap that
 * layout, using the default DataBindingComponent unless one is passed to the deprecated overloads.
 * A subclass implements setItem.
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

public abstract class ItemFirstSubcategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * Public like the other views, so the code that creates this binding can set up the nested list
   * directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so observers of the binding can hear when the subcategory model is replaced.
   */
  @Bindable
  protected CategoriesModelObject.FirstSubCategoryModel mItem;

  /**
   * Stores each view passed in by the subclass from its mapped view array; the fields are final,
   * so each is set only here.
   */
  protected ItemFirstSubcategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnExpand, ConstraintLayout clHeader,
      AppCompatImageView imageView3, ImageView ivProductImg, RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clHeader = clHeader;
    this.imageView3 = imageView3;
    this.ivProductImg = ivProductImg;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CategoriesModelObject.FirstSubCategoryModel item);

  @Nullable
  public CategoriesModelObject.FirstSubCategoryModel getItem() {
    return mItem;
  }

  /**
   * Inflates with root as the parent, attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemFirstSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstSubcategoriesBinding>inflateInternal(inflater, R.layout.item_first_subcategories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFirstSubcategoriesBinding>inflateInternal(inflater, R.layout.item_first_subcategories, null, false, component);
  }

  /**
   * Wraps an already inflated item_first_subcategories view using the default component.
   */
  public static ItemFirstSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstSubcategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirstSubcategoriesBinding)bind(component, view, R.layout.item_first_subcategories);
  }
}
