/*
 * Declares the binding type for the undeliverable cart item layout. It holds public references to
 * the card, wishlist icon, product image, price, title and wishlist click area. It also declares
 * three bindable variables: the item, its list position and an UndeliverableViewModel. Subclasses
 * supply the setters, and the getters return whatever was last stored. The inflate overloads all
 * reach inflateInternal with R.layout.item_undeliverable, and bind casts the binding for an
 * existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.cart.UndeliverableModel;
import com.app.lulu.view.ui.cart.undeliverable.UndeliverableViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUndeliverableBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView fabWishlist;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  @Bindable
  protected UndeliverableModel mItem;

  /**
   * This is a boxed Integer, so it is null until a position is set. The subclass passes it
   * unchanged to the view model on a wishlist tap.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * The subclass reads this at tap time rather than during binding, so changing it alters no view.
   */
  @Bindable
  protected UndeliverableViewModel mViewModel;

  protected ItemUndeliverableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, ImageView fabWishlist, ImageView imgProduct, TextView txtFinalPrice,
      TextView txtTitle, ShapeableImageView viewWishlistOnClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.fabWishlist = fabWishlist;
    this.imgProduct = imgProduct;
    this.txtFinalPrice = txtFinalPrice;
    this.txtTitle = txtTitle;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  public abstract void setItem(@Nullable UndeliverableModel item);

  @Nullable
  public UndeliverableModel getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setViewModel(@Nullable UndeliverableViewModel viewModel);

  @Nullable
  public UndeliverableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent supplies only layout parameters, and the caller adds
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemUndeliverableBinding>inflateInternal(inflater, R.layout.item_undeliverable, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUndeliverableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUndeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemUndeliverableBinding>inflateInternal(inflater, R.layout.item_undeliverable, null, false, component);
  }

  public static ItemUndeliverableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUndeliverableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_undeliverable layout.
    return (ItemUndeliverableBinding)bind(component, view, R.layout.item_undeliverable);
  }
}
