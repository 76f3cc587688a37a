/*
 * Declares the binding for the static-banner offer row: a ShapeableImageView plus two bindable
 * variables, the banner item and an OffersMainAdapter. The setters are abstract. The concrete
 * binding implements them by setting a dirty bit and requesting a rebind, and the getters only
 * return the stored fields. All inflate and bind overloads resolve to the
 * item_offers_static_banner layout, with the shorter ones supplying
 * DataBindingUtil.getDefaultComponent().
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
import com.app.lulu.data.models.offers.OffersModel;
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersStaticBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivStaticBanner;

  /**
   * Null until setItem runs. The concrete binding announces changes to it with
   * notifyPropertyChanged(7).
   */
  @Bindable
  protected OffersModel.OffersStaticBanner mItem;

  /**
   * This is read when the user taps, not when the row is bound. Replacing the adapter therefore
   * changes which click listener a later tap reaches, without any rebind.
   */
  @Bindable
  protected OffersMainAdapter mAdapter;

  protected ItemOffersStaticBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivStaticBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStaticBanner = ivStaticBanner;
  }

  /**
   * The concrete binding stores the item, sets its dirty bit and requests a rebind, so the image
   * is reloaded on the next binding pass.
   */
  public abstract void setItem(@Nullable OffersModel.OffersStaticBanner item);

  @Nullable
  public OffersModel.OffersStaticBanner getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable OffersMainAdapter adapter);

  @Nullable
  public OffersMainAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemOffersStaticBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStaticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemOffersStaticBannerBinding>inflateInternal(inflater, R.layout.item_offers_static_banner, null, false, component);
  }

  @NonNull
  public static ItemOffersStaticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersStaticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersStaticBannerBinding>inflateInternal(inflater, R.layout.item_offers_static_banner, parent, attachToParent, component);
  }

  public static ItemOffersStaticBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersStaticBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_offers_static_banner.
    return (ItemOffersStaticBannerBinding)bind(component, view, R.layout.item_offers_static_banner);
  }
}
