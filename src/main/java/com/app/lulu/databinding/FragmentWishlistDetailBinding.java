/*
 * Declares the typed view holder for the fragment_wishlist_detail layout, exposing its views as
 * final fields plus one bindable WishlistViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wishlist_detail,
 * and the library builds the concrete subclass that fills the fields through the protected
 * constructor. Callers obtain a binding first and then call setViewModel, which the subclass uses
 * to route clicks to the model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentWishlistDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvShoeWishlist;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDeleteWishlist;

  @NonNull
  public final View viewClickBlocker;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected WishlistViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking, and the views
   * arrive in whatever order the subclass pulls them from its bindings array.
   */
  protected FragmentWishlistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView imgBackArrow,
      LinearProgressIndicator progressIndicator, RecyclerView rvShoeWishlist,
      TextView toolbarTitle, TextView txtDeleteWishlist, View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvShoeWishlist = rvShoeWishlist;
    this.toolbarTitle = toolbarTitle;
    this.txtDeleteWishlist = txtDeleteWishlist;
    this.viewClickBlocker = viewClickBlocker;
  }

  /**
   * Left abstract so the implementation can store the model and mark its bindings dirty in one
   * step; null is accepted.
   */
  public abstract void setViewModel(@Nullable WishlistViewModel viewModel);

  @Nullable
  public WishlistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWishlistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a view tree.
    return ViewDataBinding.<FragmentWishlistDetailBinding>inflateInternal(inflater, R.layout.fragment_wishlist_detail, null, false, component);
  }

  @NonNull
  public static FragmentWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent as well as returned inside
    // the binding.
    return ViewDataBinding.<FragmentWishlistDetailBinding>inflateInternal(inflater, R.layout.fragment_wishlist_detail, parent, attachToParent, component);
  }

  public static FragmentWishlistDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class by the layout id, so view must be the root of a
    // fragment_wishlist_detail hierarchy for the cast to hold.
    return (FragmentWishlistDetailBinding)bind(component, view, R.layout.fragment_wishlist_detail);
  }
}
