/*
 * Typed binding for item_home_nested_triple_banner, whose one exposed view is an
 * AppCompatImageView named image, bound to a HomeTripleBannerNested held in mItem. The static
 * inflate overloads create the layout and its binding together, and the bind overloads attach a
 * binding to a view already inflated from that layout; both fall back to the default component.
 * setItem is abstract, so the subclass is responsible for storing the item and refreshing the
 * view.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeTripleBannerNested;

public abstract class ItemHomeNestedTripleBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The field is protected and Bindable: subclasses write it in setItem, and getItem hands it back
   * unchanged.
   */
  @Bindable
  protected HomeTripleBannerNested mItem;

  protected ItemHomeNestedTripleBannerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable HomeTripleBannerNested item);

  @Nullable
  public HomeTripleBannerNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedTripleBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedTripleBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as part of
    // this call.
    return ViewDataBinding.<ItemHomeNestedTripleBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_triple_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedTripleBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedTripleBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemHomeNestedTripleBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_triple_banner, null, false, component);
  }

  public static ItemHomeNestedTripleBannerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedTripleBannerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base lookup returns a general ViewDataBinding, so it is narrowed to this type here.
    return (ItemHomeNestedTripleBannerBinding)bind(component, view, R.layout.item_home_nested_triple_banner);
  }
}
