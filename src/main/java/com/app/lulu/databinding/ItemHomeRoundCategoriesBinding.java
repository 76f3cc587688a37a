/*
 * Binding for a layout holding a single RecyclerView and no bindable variable, so it only exposes
 * that view. The inflate overloads build item_home_round_categories through
 * ViewDataBinding.inflateInternal, bind wraps an existing view of that layout, and forms without a
 * component use DataBindingUtil's default one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class ItemHomeRoundCategoriesBinding extends ViewDataBinding {
  /**
   * Non-null list view from the layout. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHomeRoundCategories;

  protected ItemHomeRoundCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerHomeRoundCategories) {
    // The local field count is passed straight to the base class before the list view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHomeRoundCategories = recyclerHomeRoundCategories;
  }

  @NonNull
  public static ItemHomeRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_home_round_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ItemHomeRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_home_round_categories, null, false, component);
  }

  public static ItemHomeRoundCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRoundCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_round_categories.
    return (ItemHomeRoundCategoriesBinding)bind(component, view, R.layout.item_home_round_categories);
  }
}
