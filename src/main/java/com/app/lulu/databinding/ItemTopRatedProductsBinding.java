/*
 * Declares the data-binding holder for the item_top_rated_products layout, exposing twenty typed
 * child views and two bindable variables: a TopRatedProductsList item and a
 * SellerDetailsViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns the concrete binding. Callers then supply the item and view model
 * through the abstract setters. getItem and getViewModel read back the protected fields those
 * setters are expected to fill, so either returns null if nothing was assigned.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.SellerDetailsViewModel;
import com.app.lulu.view.ui.seller.model.TopRatedProductsModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTopRatedProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final ImageView deliveryImg;

  @NonNull
  public final ImageView fabWishlist;

  /**
   * A ConstraintLayout Group holds no views itself; it sets the visibility of the views it
   * references, so changing it shows or hides them together.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final MaterialCardView recommendedProductCard;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtOfferPercentage;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVariant;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  /**
   * Marked Bindable so a change can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected TopRatedProductsModel.TopRatedProductsList mItem;

  @Bindable
  protected SellerDetailsViewModel mViewModel;

  /**
   * Receives views already resolved by the concrete binding and keeps each in a final field;
   * _localFieldCount tells ViewDataBinding how many observable fields it may track.
   */
  protected ItemTopRatedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, ImageView deliveryImg, ImageView fabWishlist,
      Group groupAddToCartCounter, ImageView imgProduct,
      MaterialCardView recommendedProductCard, TextView txtFinalPrice,
      TextView txtOfferPercentage, TextView txtOriginalPrice, TextView txtTitle,
      TextView txtVariant, ShapeableImageView viewWishlistOnClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.btnAddOne = btnAddOne;
    this.btnAddToCart = btnAddToCart;
    this.btnDelete = btnDelete;
    this.btnMinusOne = btnMinusOne;
    this.deliveryImg = deliveryImg;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.imgProduct = imgProduct;
    this.recommendedProductCard = recommendedProductCard;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOfferPercentage = txtOfferPercentage;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtTitle = txtTitle;
    this.txtVariant = txtVariant;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and when a rebind is
   * requested; getItem sees the value only if the implementation assigns mItem.
   */
  public abstract void setItem(@Nullable TopRatedProductsModel.TopRatedProductsList item);

  @Nullable
  public TopRatedProductsModel.TopRatedProductsList getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the view model that getViewModel reads from mViewModel.
   */
  public abstract void setViewModel(@Nullable SellerDetailsViewModel viewModel);

  @Nullable
  public SellerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopRatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so the deprecated overload with an
    // explicit component is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the tree to root, yet the return value is
    // still this binding rather than the parent.
    return ViewDataBinding.<ItemTopRatedProductsBinding>inflateInternal(inflater, R.layout.item_top_rated_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopRatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so a container's layout params are not applied until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopRatedProductsBinding>inflateInternal(inflater, R.layout.item_top_rated_products, null, false, component);
  }

  public static ItemTopRatedProductsBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopRatedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id; the cast assumes the view was
    // inflated from item_top_rated_products.
    return (ItemTopRatedProductsBinding)bind(component, view, R.layout.item_top_rated_products);
  }
}
