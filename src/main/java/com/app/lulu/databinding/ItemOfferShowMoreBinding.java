/*
 * Gives typed access to the item_offer_show_more layout, with its two arrow image views as public
 * final fields and an OfferProduct item that a subclass sets. The inflate overloads without a
 * component fetch the default DataBinding component and forward it. The ones that take a component
 * pass the layout id and parent to ViewDataBinding.inflateInternal. bind attaches the same type to
 * an already inflated view.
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
import com.app.lulu.data.models.offers.OffersModel.OfferProduct;

/**
 * Exposes the two show-more arrow images of an offers row; the item is the offer product.
 */
public abstract class ItemOfferShowMoreBinding extends ViewDataBinding {
  /**
   * Final and set once; the constructor takes showMoreArrow first and showMoreArrowBackground
   * second, and a subclass must pass them in that order.
   */
  @NonNull
  public final AppCompatImageView showMoreArrow;

  @NonNull
  public final AppCompatImageView showMoreArrowBackground;

  /**
   * OfferProduct is the nested OffersModel type, the same one ItemOfferProductsBinding holds as
   * its item.
   */
  @Bindable
  protected OfferProduct mItem;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; only the two views are stored
   * here.
   */
  protected ItemOfferShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView showMoreArrow,
      AppCompatImageView showMoreArrowBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreArrow = showMoreArrow;
    this.showMoreArrowBackground = showMoreArrowBackground;
  }

  /**
   * The subclass stores item and marks it dirty; getItem returns the same reference, or null
   * before any call.
   */
  public abstract void setItem(@Nullable OfferProduct item);

  @Nullable
  public OfferProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOfferShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemOfferShowMoreBinding>inflateInternal(inflater, R.layout.item_offer_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemOfferShowMoreBinding>inflateInternal(inflater, R.layout.item_offer_show_more, null, false, component);
  }

  public static ItemOfferShowMoreBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must come from item_offer_show_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view's layout is item_offer_show_more.
    return (ItemOfferShowMoreBinding)bind(component, view, R.layout.item_offer_show_more);
  }
}
