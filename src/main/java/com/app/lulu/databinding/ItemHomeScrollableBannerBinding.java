/*
 * Binding for a banner layout holding a ViewPager2 and a page indicator view, with no bindable
 * variable. The inflate overloads build item_home_scrollable_banner through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view of that layout.
 * Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ItemHomeScrollableBannerBinding extends ViewDataBinding {
  /**
   * Indicator view from the layout. This class does not link it to the pager; that is left to
   * callers.
   */
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  /**
   * The pager from the layout. Its adapter is not set here.
   */
  @NonNull
  public final ViewPager2 viewPagerBanner;

  protected ItemHomeScrollableBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndefinitePagerIndicator recyclerviewPagerIndicator,
      ViewPager2 viewPagerBanner) {
    // The base class receives the local field count before both views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static ItemHomeScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeScrollableBannerBinding>inflateInternal(inflater, R.layout.item_home_scrollable_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeScrollableBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScrollableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemHomeScrollableBannerBinding>inflateInternal(inflater, R.layout.item_home_scrollable_banner, null, false, component);
  }

  public static ItemHomeScrollableBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeScrollableBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_scrollable_banner.
    return (ItemHomeScrollableBannerBinding)bind(component, view, R.layout.item_home_scrollable_banner);
  }
}
