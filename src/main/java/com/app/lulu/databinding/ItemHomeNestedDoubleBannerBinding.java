/*
 * Holds typed references to the views of the item_home_nested_double_banner layout and the bound
 * HomeDoubleBannerNested item, with static factories that inflate the layout or wrap an existing
 * view. Every inflate and bind overload ends in ViewDataBinding and returns a subclass that
 * supplies setItem. Only the image view is exposed as a public field here, so any other bound view
 * of the layout is held by that subclass.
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
import com.app.lulu.data.models.home.HomeDoubleBannerNested;

public abstract class ItemHomeNestedDoubleBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected HomeDoubleBannerNested mItem;

  protected ItemHomeNestedDoubleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable HomeDoubleBannerNested Item);

  @Nullable
  public HomeDoubleBannerNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNestedDoubleBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_double_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container later.
    return ViewDataBinding.<ItemHomeNestedDoubleBannerBinding>inflateInternal(inflater, R.layout.item_home_nested_double_banner, null, false, component);
  }

  public static ItemHomeNestedDoubleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedDoubleBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists rather than inflating a new one.
    return (ItemHomeNestedDoubleBannerBinding)bind(component, view, R.layout.item_home_nested_double_banner);
  }
}
