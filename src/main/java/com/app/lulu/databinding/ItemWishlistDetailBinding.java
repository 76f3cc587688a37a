/*
 * Declares the binding for one product card in item_wishlist_detail, with eleven views held in
 * final fields and three bindable variables: a WishlistViewModel, a Product and a click listener.
 * The setters are abstract, so each write goes through the subclass, which decides how views are
 * marked for rebinding. The getters simply return the stored protected fields, which are null
 * until set. Every inflate and bind overload routes to the data binding runtime with
 * R.layout.item_wishlist_detail, filling in DataBindingUtil.getDefaultComponent() where no
 * component is passed.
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
import com.app.lulu.data.models.wishlist.Product;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel;

public abstract class ItemWishlistDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final TextView productNewPrice;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final TextView txtMoveCart;

  @NonNull
  public final TextView txtProductColor;

  @NonNull
  public final TextView txtProductName1;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewSeparatorWishlistItem;

  /**
   * View model handed to this card; the getter returns it exactly as set, including null.
   */
  @Bindable
  protected WishlistViewModel mViewModel;

  /**
   * The single product this card shows, unlike the WishListModel that the summary row binding
   * holds.
   */
  @Bindable
  protected Product mItem;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive already located by the subclass, in the argument order below; swapping two of the
   * same type, such as two TextViews, would still compile but attach each field to the wrong view.
   */
  protected ItemWishlistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, ImageView imgDelivery, ImageView imgItem1, TextView productNewPrice,
      TextView productOldPrice, TextView txtMoveCart, TextView txtProductColor,
      TextView txtProductName1, TextView txtRemove, View view7, View viewSeparatorWishlistItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.imgDelivery = imgDelivery;
    this.imgItem1 = imgItem1;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.txtMoveCart = txtMoveCart;
    this.txtProductColor = txtProductColor;
    this.txtProductName1 = txtProductName1;
    this.txtRemove = txtRemove;
    this.view7 = view7;
    this.viewSeparatorWishlistItem = viewSeparatorWishlistItem;
  }

  /**
   * Implementations store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable WishlistViewModel ViewModel);

  @Nullable
  public WishlistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mItem, which getItem returns unchanged.
   */
  public abstract void setItem(@Nullable Product Item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * Implementations store the value in mListener, which getListener returns.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal, so the parent decides
    // where the card is attached.
    return ViewDataBinding.<ItemWishlistDetailBinding>inflateInternal(inflater, R.layout.item_wishlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the card is returned unattached.
    return ViewDataBinding.<ItemWishlistDetailBinding>inflateInternal(inflater, R.layout.item_wishlist_detail, null, false, component);
  }

  public static ItemWishlistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wishlist_detail, so that the binding found
    // for it is an ItemWishlistDetailBinding.
    return (ItemWishlistDetailBinding)bind(component, view, R.layout.item_wishlist_detail);
  }
}
