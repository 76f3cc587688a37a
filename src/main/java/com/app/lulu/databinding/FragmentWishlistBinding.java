/*
 * Holds typed references to the views of the fragment_wishlist layout and a bindable
 * WishlistViewModel, and provides static factories that either inflate that layout or attach to an
 * already inflated view. Every inflate and bind overload ends in the base class's inflateInternal
 * or bind, called with R.layout.fragment_wishlist, and DataBindingUtil.getDefaultComponent() is
 * used when no component is given. The concrete subclass implements setViewModel, and getViewModel
 * returns the stored field, which is null until a model is set.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentWishlistBinding extends ViewDataBinding {
  /**
   * This field has the same name as its own type, and in expression context Java resolves the bare
   * name to the field rather than the class, so the type is only reachable by its full name where
   * both could apply.
   */
  @NonNull
  public final LinearProgressIndicator LinearProgressIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout lytNoItems;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewClickBlocker;

  /**
   * Null until setViewModel stores a model; the subclass reads it when the back arrow is clicked.
   */
  @Bindable
  protected WishlistViewModel mViewModel;

  /**
   * Stores the view references that the subclass casts out of its bindings array; _localFieldCount
   * goes to the base class, which sizes its observed-field slots from it.
   */
  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator LinearProgressIndicator, AppBarLayout appBarLayout,
      AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3,
      Guideline guideline, AppCompatImageView imgBackArrow, ConstraintLayout lytNoItems,
      RecyclerView rvWishlist, TextView textView15, TextView textView3, TextView toolbarTitle,
      View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.lytNoItems = lytNoItems;
    this.rvWishlist = rvWishlist;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
    this.viewClickBlocker = viewClickBlocker;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WishlistViewModel viewModel);

  @Nullable
  public WishlistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; a non-null root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal inflates the layout and returns the binding made for
    // it.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_wishlist; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
  }
}
