/*
 * Declares the typed binding for item_partner_offers_loyalty: handles for a parent LinearLayout, a
 * banner image and two text views, plus one bindable ScrollingBanner item. Instances come from the
 * inflate and bind factories, which all use the same layout id. The subclass implements setItem
 * and renders the banner into the views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.loyalty.ScrollingBanner;

public abstract class ItemPartnerOffersLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final ImageView scrollingBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadLine;

  /**
   * Last value given to setItem; getItem returns it and the subclass reads it when rebinding.
   */
  @Bindable
  protected ScrollingBanner mItem;

  protected ItemPartnerOffersLoyaltyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearParent, ImageView scrollingBanner,
      TextView tvContent, TextView tvHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearParent = linearParent;
    this.scrollingBanner = scrollingBanner;
    this.tvContent = tvContent;
    this.tvHeadLine = tvHeadLine;
  }

  public abstract void setItem(@Nullable ScrollingBanner item);

  @Nullable
  public ScrollingBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPartnerOffersLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOffersLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerOffersLoyaltyBinding>inflateInternal(inflater, R.layout.item_partner_offers_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerOffersLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerOffersLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<ItemPartnerOffersLoyaltyBinding>inflateInternal(inflater, R.layout.item_partner_offers_loyalty, null, false, component);
  }

  @NonNull
  public static ItemPartnerOffersLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerOffersLoyaltyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_partner_offers_loyalty and casts the result to this
    // type.
    return (ItemPartnerOffersLoyaltyBinding)bind(component, view, R.layout.item_partner_offers_loyalty);
  }
}
