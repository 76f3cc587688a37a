/*
 * Declares the binding base for the recommended product item layout. Each view in the layout is
 * stored once, in the constructor, as a public final field. Two bindable variables are held: the
 * Reference item and the DetailsViewModel. Their setters are abstract, and the getters return
 * whatever is currently stored, which may be null. The static inflate and bind methods tie this
 * type to R.layout.item_recommend_products through ViewDataBinding, using the default binding
 * component unless one is passed in.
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
import com.app.lulu.data.models.product_details.Reference;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecommendProductsBinding extends ViewDataBinding {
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
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * this one field can show or hide the cart counter controls as a unit.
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
  public final TextView txtLoyaltyDiscount;

  @NonNull
  public final TextView txtOfferPercentage;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVariant;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  @Bindable
  protected Reference mItem;

  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * Every view is passed in, in a fixed order. A caller that swaps two views of the same type
   * would compile but wire the wrong field.
   */
  protected ItemRecommendProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, ImageView deliveryImg, ImageView fabWishlist,
      Group groupAddToCartCounter, ImageView imgProduct, MaterialCardView recommendedProductCard,
      TextView txtFinalPrice, TextView txtLoyaltyDiscount, TextView txtOfferPercentage,
      TextView txtOriginalPrice, TextView txtSoldBy, TextView txtSoldByValue, TextView txtTitle,
      TextView txtVariant, ShapeableImageView viewWishlistOnClick) {
    // _localFieldCount tells the base class how many observable fields it may need to watch.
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
    this.txtLoyaltyDiscount = txtLoyaltyDiscount;
    this.txtOfferPercentage = txtOfferPercentage;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
    this.txtTitle = txtTitle;
    this.txtVariant = txtVariant;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  public abstract void setItem(@Nullable Reference item);

  @Nullable
  public Reference getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root view. The
   * three-argument overload avoids this when a parent is available.
   */
  @NonNull
  public static ItemRecommendProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and root is null, so the caller has to add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ItemRecommendProductsBinding>inflateInternal(inflater, R.layout.item_recommend_products, null, false, component);
  }

  @NonNull
  public static ItemRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, but it uses the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendProductsBinding>inflateInternal(inflater, R.layout.item_recommend_products, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from item_recommend_products instead of inflating a new
   * one.
   */
  public static ItemRecommendProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout produces this binding type.
    return (ItemRecommendProductsBinding)bind(component, view, R.layout.item_recommend_products);
  }
}
