/*
 * Declares the binding for one wishlist row in item_wishlist: five views held in final fields plus
 * two bindable variables, a WishListModel item and a click listener. The setters are abstract, so
 * writing a variable goes through the subclass, which decides what is marked dirty. The getters
 * only return the stored protected fields. Every inflate and bind overload resolves to the data
 * binding runtime with R.layout.item_wishlist, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.wishlist.WishListModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoveToCart;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView txtQuantity1;

  @NonNull
  public final TextView txtWishlistItem;

  @NonNull
  public final View viewSeparatorWishlist;

  /**
   * Last value passed to setItem, null until set; the row's name and product count are read from
   * it when bindings run.
   */
  @Bindable
  protected WishListModel mItem;

  @Bindable
  protected View.OnClickListener mListener;

  protected ItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMoveToCart, ConstraintLayout constraintItem, TextView txtQuantity1,
      TextView txtWishlistItem, View viewSeparatorWishlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToCart = btnMoveToCart;
    this.constraintItem = constraintItem;
    this.txtQuantity1 = txtQuantity1;
    this.txtWishlistItem = txtWishlistItem;
    this.viewSeparatorWishlist = viewSeparatorWishlist;
  }

  /**
   * Implementations store the value in mItem, and getItem returns it unchanged, including null.
   */
  public abstract void setItem(@Nullable WishListModel Item);

  @Nullable
  public WishListModel getItem() {
    return mItem;
  }

  /**
   * Stored in mListener; getListener returns whatever was last set.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back unattached and the caller must attach it.
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, null, false, component);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_wishlist, so that the binding found for it is an
    // ItemWishlistBinding.
    return (ItemWishlistBinding)bind(component, view, R.layout.item_wishlist);
  }
}
