/*
 * Declares the binding for a nested story entry. It holds one bindable OffersStoriesNested item
 * and no public view fields. The item setter is abstract, and the getter returns the stored value.
 * All inflate and bind overloads resolve to the item_offers_stories_nested layout, with the
 * shorter ones supplying DataBindingUtil.getDefaultComponent().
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
import com.app.lulu.data.models.offers.OffersStoriesNested;

public abstract class ItemOffersStoriesNestedBinding extends ViewDataBinding {
  /**
   * Null until setItem runs, so getItem can return null.
   */
  @Bindable
  protected OffersStoriesNested mItem;

  /**
   * Only the root is passed up and no child view is stored here. Views of this layout are reached
   * through getRoot().
   */
  protected ItemOffersStoriesNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OffersStoriesNested item);

  @Nullable
  public OffersStoriesNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersStoriesNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStoriesNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffersStoriesNestedBinding>inflateInternal(inflater, R.layout.item_offers_stories_nested, null, false, component);
  }

  @NonNull
  public static ItemOffersStoriesNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // RecyclerView adapters conventionally pass attachToParent false, since the RecyclerView adds
    // the row view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStoriesNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersStoriesNestedBinding>inflateInternal(inflater, R.layout.item_offers_stories_nested, parent, attachToParent, component);
  }

  public static ItemOffersStoriesNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersStoriesNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_offers_stories_nested.
    return (ItemOffersStoriesNestedBinding)bind(component, view, R.layout.item_offers_stories_nested);
  }
}
