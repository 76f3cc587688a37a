/*
 * Declares the binding type for the item_nested_circle_banner layout: a ShapeableImageView and a
 * title TextView bound to one CircleBannerItem. setItem is abstract and is implemented by
 * ItemNestedCircleBannerBindingImpl, which loads the banner image and sets the title on its
 * binding pass. The static inflate overloads inflate the layout, and bind wraps an existing view;
 * those without a component pass the default one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.CircleBannerItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemNestedCircleBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBanner;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The banner currently shown; getItem returns this field unchanged, and only the subclass's
   * setItem assigns it.
   */
  @Bindable
  protected CircleBannerItem mItem;

  /**
   * Stores the two bound views as final fields; the subclass takes them from bindings slots 1 and
   * 2.
   */
  protected ItemNestedCircleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewBanner, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBanner = imageViewBanner;
    this.textViewTitle = textViewTitle;
  }

  /**
   * A null item is allowed and results in a null image value and null title text on the next pass.
   */
  public abstract void setItem(@Nullable CircleBannerItem Item);

  @Nullable
  public CircleBannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNestedCircleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNestedCircleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_nested_circle_banner and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemNestedCircleBannerBinding>inflateInternal(inflater, R.layout.item_nested_circle_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNestedCircleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNestedCircleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned view to a
    // hierarchy.
    return ViewDataBinding.<ItemNestedCircleBannerBinding>inflateInternal(inflater, R.layout.item_nested_circle_banner, null, false, component);
  }

  public static ItemNestedCircleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNestedCircleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast holds only for views inflated from
    // item_nested_circle_banner.
    return (ItemNestedCircleBannerBinding)bind(component, view, R.layout.item_nested_circle_banner);
  }
}
