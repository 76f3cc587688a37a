/*
 * Holds the wishlist row's image and name views and supplies static factories for the
 * item_search_wishlist layout. Each factory without a component argument calls its counterpart
 * with DataBindingUtil's default component. Those counterparts either inflate through
 * inflateInternal or wrap an existing view through bind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemSearchWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWishlistItem;

  @NonNull
  public final TextView tvWishlistItemName;

  /**
   * Keeps the two views the subclass found and passes _localFieldCount on to the parent.
   */
  protected ItemSearchWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWishlistItem, TextView tvWishlistItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWishlistItem = ivWishlistItem;
    this.tvWishlistItemName = tvWishlistItemName;
  }

  /**
   * The layout params of the root are resolved against the parent, and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ItemSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWishlistBinding>inflateInternal(inflater, R.layout.item_search_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the row comes back unattached and the root's XML layout
   * params are ignored.
   */
  @NonNull
  @Deprecated
  public static ItemSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWishlistBinding>inflateInternal(inflater, R.layout.item_search_wishlist, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSearchWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_search_wishlist as the layout id and casts the result to this binding type.
    return (ItemSearchWishlistBinding)bind(component, view, R.layout.item_search_wishlist);
  }
}
