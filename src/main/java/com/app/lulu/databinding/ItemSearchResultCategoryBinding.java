/*
 * Describes a search-result category row with four views and two bindable values: the category
 * item and a flag marking the last row. The getters only read the protected fields. The abstract
 * setters are where a subclass stores each value, marks it dirty and asks for a rebind. The static
 * factories inflate item_search_result_category or bind an existing view, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel;

public abstract class ItemSearchResultCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProductThumb;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtProductName;

  /**
   * Boxed, so it can stay null until set; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Supplies the text shown in the row; null until setItem is called.
   */
  @Bindable
  protected SearchResultApiModel.Category mItem;

  protected ItemSearchResultCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgProductThumb, TextView txtCategory,
      TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgProductThumb = imgProductThumb;
    this.txtCategory = txtCategory;
    this.txtProductName = txtProductName;
  }

  /**
   * An implementation must store the value in mIsLastItem and schedule a rebind, because
   * getIsLastItem only reads that field.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Same contract as setIsLastItem, with the value kept in mItem.
   */
  public abstract void setItem(@Nullable SearchResultApiModel.Category item);

  @Nullable
  public SearchResultApiModel.Category getItem() {
    return mItem;
  }

  /**
   * The parent resolves the root's layout params, and attachToRoot decides whether the row is
   * added to it.
   */
  @NonNull
  public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultCategoryBinding>inflateInternal(inflater, R.layout.item_search_result_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row is returned detached without the root's XML layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultCategoryBinding>inflateInternal(inflater, R.layout.item_search_result_category, null, false, component);
  }

  public static ItemSearchResultCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from item_search_result_category and casts the result to this type.
   */
  @Deprecated
  public static ItemSearchResultCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchResultCategoryBinding)bind(component, view, R.layout.item_search_result_category);
  }
}
