/*
 * Holds typed references to the twenty-five views of the item_home_nested_products layout, from
 * price and title texts to badge images, cart buttons and wishlist views. It also holds two
 * bindable variables: the HomeProductNested item and a HomeViewModel. Callers inflate the layout
 * or wrap an existing view through the static factories, which all route through ViewDataBinding
 * and return a subclass implementing both setters. The getters only return what those setters
 * stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeProductNested;
import com.app.lulu.view.ui.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeNestedProductsBinding extends ViewDataBinding {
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
  public final MaterialButton btnNoStock;

  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final ImageView deliveryImg;

  @NonNull
  public final ImageView fabWishlist;

  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvLoayltyXPoints;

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

  /**
   * Null until the subclass's setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected HomeProductNested mItem;

  /**
   * Second bindable variable, set and read separately from the item; null until setViewModel is
   * called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, such as the five MaterialButtons and the many
   * TextViews. A subclass passing its mapped views in a different order would still compile but
   * assign the wrong view to each field. The order here is alphabetical by field name.
   */
  protected ItemHomeNestedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, MaterialButton btnNoStock,
      ConstraintLayout constraitMain, ImageView deliveryImg, ImageView fabWishlist,
      Group groupAddToCartCounter, ImageView imgProduct, TextView tvLoayltyXPoints,
      TextView txtFinalPrice, TextView txtLoyaltyDiscount, TextView txtOfferPercentage,
      TextView txtOriginalPrice, TextView txtSoldBy, TextView txtSoldByValue, TextView txtTitle,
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
    this.btnNoStock = btnNoStock;
    this.constraitMain = constraitMain;
    this.deliveryImg = deliveryImg;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.imgProduct = imgProduct;
    this.tvLoayltyXPoints = tvLoayltyXPoints;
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

  public abstract void setItem(@Nullable HomeProductNested Item);

  @Nullable
  public HomeProductNested getItem() {
    return mItem;
  }

  /**
   * Left abstract like setItem; this class only supplies the matching getter.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_nested_products into root when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ItemHomeNestedProductsBinding>inflateInternal(inflater, R.layout.item_home_nested_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNestedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemHomeNestedProductsBinding>inflateInternal(inflater, R.layout.item_home_nested_products, null, false, component);
  }

  public static ItemHomeNestedProductsBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNestedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the product binding type.
    return (ItemHomeNestedProductsBinding)bind(component, view, R.layout.item_home_nested_products);
  }
}
