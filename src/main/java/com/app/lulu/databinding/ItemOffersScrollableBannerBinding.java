/*
 * Binding for the scrollable-banner offer row, exposing a ViewPager2 and an
 * IndefinitePagerIndicator. All inflate and bind overloads resolve to the
 * item_offers_scrollable_banner layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the pager and
 * indicator are reachable only through the two public final fields.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class ItemOffersScrollableBannerBinding extends ViewDataBinding {
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Both views arrive already located by the subclass. They are stored once and never reassigned.
   */
  protected ItemOffersScrollableBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndefinitePagerIndicator recyclerviewPagerIndicator,
      ViewPager2 viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static ItemOffersScrollableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component. The result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffersScrollableBannerBinding>inflateInternal(inflater, R.layout.item_offers_scrollable_banner, null, false, component);
  }

  @NonNull
  public static ItemOffersScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // RecyclerView adapters conventionally pass attachToParent false here, because the
    // RecyclerView adds the row view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersScrollableBannerBinding>inflateInternal(inflater, R.layout.item_offers_scrollable_banner, parent, attachToParent, component);
  }

  public static ItemOffersScrollableBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersScrollableBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_offers_scrollable_banner.
    return (ItemOffersScrollableBannerBinding)bind(component, view, R.layout.item_offers_scrollable_banner);
  }
}
