/*
 * Declares the binding for the offers stories row: a RecyclerView and one bindable variable, an
 * OffersModel.OffersStories item. The item setter is abstract and the getter returns the stored
 * field. Each inflate and bind overload ends in the item_offers_stories layout. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersModel;

public abstract class ItemOffersStoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOffersStories;

  /**
   * Null until setItem runs. In the concrete binding, setting it changes no view.
   */
  @Bindable
  protected OffersModel.OffersStories mItem;

  /**
   * The RecyclerView arrives already located. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemOffersStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOffersStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOffersStories = recyclerOffersStories;
  }

  /**
   * The concrete binding only stores the value. It sets no dirty bit and requests no rebind.
   */
  public abstract void setItem(@Nullable OffersModel.OffersStories item);

  @Nullable
  public OffersModel.OffersStories getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until it is attached.
    return ViewDataBinding.<ItemOffersStoriesBinding>inflateInternal(inflater, R.layout.item_offers_stories, null, false, component);
  }

  @NonNull
  public static ItemOffersStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<ItemOffersStoriesBinding>inflateInternal(inflater, R.layout.item_offers_stories, parent, attachToParent, component);
  }

  public static ItemOffersStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_offers_stories.
    return (ItemOffersStoriesBinding)bind(component, view, R.layout.item_offers_stories);
  }
}
