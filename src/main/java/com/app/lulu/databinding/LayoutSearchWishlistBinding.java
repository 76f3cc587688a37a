/*
 * Gives typed access to the wishlist search section, made of a LinearLayout, a RecyclerView and a
 * title TextView. The static factories inflate or bind layout_search_wishlist through
 * ViewDataBinding. The shorter overloads add DataBindingUtil's default component and call the
 * Object-taking ones. The subclass that comes back fills the final fields through the protected
 * constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutSearchWishlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSearchWishlist;

  /**
   * No adapter or layout manager is assigned to this list here; callers attach both after
   * inflating.
   */
  @NonNull
  public final RecyclerView rvSearchWishlist;

  @NonNull
  public final TextView tvSearchWishlistTitle;

  /**
   * Stores the located views as given. _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected LayoutSearchWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSearchWishlist, RecyclerView rvSearchWishlist,
      TextView tvSearchWishlistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSearchWishlist = linearSearchWishlist;
    this.rvSearchWishlist = rvSearchWishlist;
    this.tvSearchWishlistTitle = tvSearchWishlistTitle;
  }

  /**
   * root provides the view's layout parameters, and attachToRoot true also adds the inflated view
   * to root.
   */
  @NonNull
  public static LayoutSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchWishlistBinding>inflateInternal(inflater, R.layout.layout_search_wishlist, root, attachToRoot, component);
  }

  /**
   * The result is inflated without a parent or attachment, so it has no container layout
   * parameters yet.
   */
  @NonNull
  public static LayoutSearchWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchWishlistBinding>inflateInternal(inflater, R.layout.layout_search_wishlist, null, false, component);
  }

  /**
   * Expects a view inflated from layout_search_wishlist, because that layout id drives the binding
   * lookup.
   */
  public static LayoutSearchWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchWishlistBinding)bind(component, view, R.layout.layout_search_wishlist);
  }
}
