/*
 * Declares the typed binding for the nested double-banner offer layout, which holds one image view
 * and a bindable item. Its static factories either inflate that layout or attach to a view already
 * inflated from it, and a subclass supplies setItem to push the item's data into the views.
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
import com.app.lulu.data.models.offers.OffersDoubleBannerNested;

public abstract class ItemOffersNestedDoubleBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The item currently bound. getItem reads it back, and the subclass's setItem assigns it and
   * schedules a rebind.
   */
  @Bindable
  protected OffersDoubleBannerNested mItem;

  protected ItemOffersNestedDoubleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable OffersDoubleBannerNested item);

  @Nullable
  public OffersDoubleBannerNested getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOffersNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component registered as the process default. With attachToRoot false, root
    // only supplies layout params and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersNestedDoubleBannerBinding>inflateInternal(inflater, R.layout.item_offers_nested_double_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersNestedDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffersNestedDoubleBannerBinding>inflateInternal(inflater, R.layout.item_offers_nested_double_banner, null, false, component);
  }

  public static ItemOffersNestedDoubleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersNestedDoubleBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_offers_nested_double_banner.
    return (ItemOffersNestedDoubleBannerBinding)bind(component, view, R.layout.item_offers_nested_double_banner);
  }
}
