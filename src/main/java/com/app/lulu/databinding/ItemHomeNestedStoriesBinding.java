/*
 * Typed binding for item_home_nested_stories with one view handle, imgOrders, and the
 * HomeStoriesNested item held in mItem. getItem returns whatever setItem last stored, which may be
 * null. The inflate overloads build the layout through inflateInternal, and the bind overloads
 * wrap an existing view of that layout; all of them fall back to the default component when none
 * is passed.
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
import com.app.lulu.data.models.home.HomeStoriesNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeNestedStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgOrders;

  @Bindable
  protected HomeStoriesNested mItem;

  protected ItemHomeNestedStoriesBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView imgOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    // The superclass takes only the component, root and local field count; view handles are
    // assigned here once and never change.
    this.imgOrders = imgOrders;
  }

  public abstract void setItem(@Nullable HomeStoriesNested item);

  @Nullable
  public HomeStoriesNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedStoriesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedStoriesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemHomeNestedStoriesBinding>inflateInternal(inflater, R.layout.item_home_nested_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedStoriesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedStoriesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemHomeNestedStoriesBinding>inflateInternal(inflater, R.layout.item_home_nested_stories, null, false, component);
  }

  public static ItemHomeNestedStoriesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedStoriesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (ItemHomeNestedStoriesBinding)bind(component, view, R.layout.item_home_nested_stories);
  }
}
