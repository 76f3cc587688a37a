/*
 * Declares the view references and bindable variables of the save-to-wishlist row layout. It also
 * provides static factories that inflate that layout or attach to an existing view. Each overload
 * without a component falls through to a deprecated variant with DataBindingUtil's default
 * component, which hands the work to ViewDataBinding with R.layout.item_save_to_wishlist. The
 * concrete subclass implements the two setters, which store the wishlist model and the click
 * listener and mark them for rebinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.wishlist.WishListModel;
import com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter;

public abstract class ItemSaveToWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * The wishlist entry shown in the row. The subclass reads this field directly while binding and
   * when the row is tapped.
   */
  @Bindable
  protected WishListModel mItem;

  /**
   * The adapter whose onClick function receives the entry when the row is tapped. If it is null, a
   * tap does nothing.
   */
  @Bindable
  protected BottomWishlistAdapter mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemSaveToWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView5 = appCompatTextView5;
  }

  public abstract void setItem(@Nullable WishListModel item);

  @Nullable
  public WishListModel getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable BottomWishlistAdapter clickListener);

  @Nullable
  public BottomWishlistAdapter getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSaveToWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaveToWishlistBinding>inflateInternal(inflater, R.layout.item_save_to_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveToWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must attach the root view
    // itself.
    return ViewDataBinding.<ItemSaveToWishlistBinding>inflateInternal(inflater, R.layout.item_save_to_wishlist, null, false, component);
  }

  public static ItemSaveToWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveToWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating, using this row's layout id.
    return (ItemSaveToWishlistBinding)bind(component, view, R.layout.item_save_to_wishlist);
  }
}
