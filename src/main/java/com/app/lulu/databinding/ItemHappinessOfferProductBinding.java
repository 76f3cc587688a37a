/*
 * Holds typed references to the views of the item_happiness_offer_product layout and one bindable
 * ScrollingBanner item. The static inflate and bind methods produce instances, and the concrete
 * subclass finds the five views and passes them to the protected constructor. Callers supply data
 * through setItem, which the subclass implements to copy the banner's fields into the views on its
 * next binding pass. getItem returns whatever was last set.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.loyalty.ScrollingBanner;

public abstract class ItemHappinessOfferProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifCoin;

  @NonNull
  public final ImageView scrollingBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadLine;

  @NonNull
  public final TextView tvPoints;

  @Bindable
  protected ScrollingBanner mItem;

  /**
   * Stores views the subclass has already found; _localFieldCount is the number of observable
   * fields tracked, and the subclass passes 0.
   */
  protected ItemHappinessOfferProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gifCoin, ImageView scrollingBanner, TextView tvContent,
      TextView tvHeadLine, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifCoin = gifCoin;
    this.scrollingBanner = scrollingBanner;
    this.tvContent = tvContent;
    this.tvHeadLine = tvHeadLine;
    this.tvPoints = tvPoints;
  }

  /**
   * The implementation stores the item and requests a rebind instead of writing to the views at
   * once; null is accepted.
   */
  public abstract void setItem(@Nullable ScrollingBanner item);

  @Nullable
  public ScrollingBanner getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and never attaches the result, so the caller must add the root view to
   * a container.
   */
  @NonNull
  public static ItemHappinessOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHappinessOfferProductBinding>inflateInternal(inflater, R.layout.item_happiness_offer_product, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the view is inflated for that parent without being added
   * to it, as list adapters usually need.
   */
  @NonNull
  public static ItemHappinessOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHappinessOfferProductBinding>inflateInternal(inflater, R.layout.item_happiness_offer_product, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree, which must be the root of item_happiness_offer_product, since
   * lookup is keyed to that layout id.
   */
  public static ItemHappinessOfferProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHappinessOfferProductBinding bind(@NonNull View view, Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this type.
    return (ItemHappinessOfferProductBinding)bind(component, view, R.layout.item_happiness_offer_product);
  }
}
