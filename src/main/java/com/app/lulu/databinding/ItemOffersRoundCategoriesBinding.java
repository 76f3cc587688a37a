/*
 * Binding for the round-categories offer row, whose only exposed view is a RecyclerView. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_offers_round_categories layout. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the RecyclerView
 * field is the whole public surface.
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

public abstract class ItemOffersRoundCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHomeRoundCategories;

  /**
   * The subclass passes in the RecyclerView it has already found. _localFieldCount goes straight
   * to ViewDataBinding unchanged.
   */
  protected ItemOffersRoundCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerHomeRoundCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHomeRoundCategories = recyclerHomeRoundCategories;
  }

  @NonNull
  public static ItemOffersRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached view, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemOffersRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_offers_round_categories, null, false, component);
  }

  @NonNull
  public static ItemOffersRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // in either case.
    return ViewDataBinding.<ItemOffersRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_offers_round_categories, parent, attachToParent, component);
  }

  public static ItemOffersRoundCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersRoundCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_offers_round_categories.
    return (ItemOffersRoundCategoriesBinding)bind(component, view, R.layout.item_offers_round_categories);
  }
}
