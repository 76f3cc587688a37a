/*
 * Holds a banner ViewPager2 and its page indicator from the layout_happiness_top_banners layout,
 * plus one bindable gift card paragraph item. Every static inflate and bind factory ends in
 * ViewDataBinding, which inflates or attaches the layout and returns the binding registered for
 * it. Overloads without a component pass DataBindingUtil's default component. Subclasses must
 * implement setItem, and getItem reads back the field that setter stores.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.app.lulu.data.models.gift_cards.GiftCardsModel;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class LayoutHappinessTopBannersBinding extends ViewDataBinding {
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Backs getItem and stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected GiftCardsModel.GiftCardParagraph mItem;

  /**
   * The two views arrive already located in the inflated tree, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected LayoutHappinessTopBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndefinitePagerIndicator recyclerviewPagerIndicator, ViewPager2 viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  public abstract void setItem(@Nullable GiftCardsModel.GiftCardParagraph item);

  @Nullable
  public GiftCardsModel.GiftCardParagraph getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutHappinessTopBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessTopBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and adds it to root only when attachToRoot is true.
    // Otherwise root, if given, only shapes the layout parameters.
    return ViewDataBinding.<LayoutHappinessTopBannersBinding>inflateInternal(inflater, R.layout.layout_happiness_top_banners, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHappinessTopBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessTopBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, and the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutHappinessTopBannersBinding>inflateInternal(inflater, R.layout.layout_happiness_top_banners, null, false, component);
  }

  public static LayoutHappinessTopBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHappinessTopBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only matches if that view came from
    // layout_happiness_top_banners.
    return (LayoutHappinessTopBannersBinding)bind(component, view, R.layout.layout_happiness_top_banners);
  }
}
