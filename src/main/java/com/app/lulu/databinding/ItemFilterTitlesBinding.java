/*
 * Declares the binding for a filter title row, which exposes no views publicly and carries only a
 * FilterTitleModel. Its static inflate and bind methods all target the layout item_filter_titles,
 * with the shorter overloads using the default DataBindingComponent. A subclass provides setItem
 * and updates the row's views itself.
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
import com.app.lulu.data.models.product_lists.filter.FilterTitleModel;

public abstract class ItemFilterTitlesBinding extends ViewDataBinding {
  /**
   * Bindable, so observers of this binding can be told when a subclass assigns a new title model.
   */
  @Bindable
  protected FilterTitleModel mItem;

  /**
   * Only the root and local field count are passed up, since the layout's bound views are held
   * privately by the subclass.
   */
  protected ItemFilterTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilterTitleModel item);

  @Nullable
  public FilterTitleModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTitlesBinding>inflateInternal(inflater, R.layout.item_filter_titles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static ItemFilterTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTitlesBinding>inflateInternal(inflater, R.layout.item_filter_titles, null, false, component);
  }

  public static ItemFilterTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for item_filter_titles to this type.
   */
  @Deprecated
  public static ItemFilterTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterTitlesBinding)bind(component, view, R.layout.item_filter_titles);
  }
}
