/*
 * Holds typed references to the views of the item_product_grocery layout, plus two bindable
 * variables for one grocery product row: a ProductGroceryModel item and a View.OnClickListener.
 * The static inflate and bind methods build an instance from the layout resource through
 * ViewDataBinding, and the constructor keeps each view it is handed. The variables are read here
 * but set by a subclass, which marks the binding dirty and later redraws the views from the item
 * state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.ProductGroceryModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Data binding for the item_product_grocery layout.
 */
@SuppressWarnings("unused")
public abstract class ItemProductGroceryBinding extends ViewDataBinding {
  /**
   * Shows the number of units in the cart; the subclass clears this text while the item is
   * loading.
   */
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

  /**
   * This button, btnMinusOne, btnDelete, btnAddToCart, btnSelectOptions, txtSoldByValue and
   * viewWishlistOnClick all get the single listener held in mListener.
   */
  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnSelectOptions;

  /**
   * Spinner shown in place of the add-to-cart button while an item that is not yet in the cart is
   * loading.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator2;

  @NonNull
  public final ConstraintLayout clBadges;

  @NonNull
  public final ConstraintLayout constraintLayoutCartElements;

  @NonNull
  public final ConstraintLayout constraintLayoutSpinner;

  @NonNull
  public final AppCompatImageView exclusiveBadge;

  /**
   * Only shows the wish list state taken from the item; clicks are taken by viewWishlistOnClick.
   */
  @NonNull
  public final ImageView fabWishlist;

  /**
   * Visible only while the item is in the cart, so the counter controls appear and disappear as a
   * unit.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final AppCompatImageView imgItemList;

  @NonNull
  public final TextView textVariant;

  @NonNull
  public final TextView tvLoayltyXPoints;

  @NonNull
  public final TextView tvPromoMsg;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQty;

  @NonNull
  public final TextView txtLoyaltyDiscount;

  @NonNull
  public final TextView txtNewPrice;

  @NonNull
  public final TextView txtOffer;

  /**
   * Struck through once on a full rebind, whatever item is bound.
   */
  @NonNull
  public final TextView txtOffrPrice;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  /**
   * Last item passed to setItem; while it is null the subclass binds default values, such as a
   * count of 0 with the add button shown.
   */
  @Bindable
  protected ProductGroceryModel mItem;

  /**
   * Shared click handler for the row's controls; setting null removes the handlers on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes each view already found in the inflated hierarchy and keeps it in a final field, so the
   * references stay fixed for the life of the binding; the count passed on tells the base class
   * how many observable fields it tracks.
   */
  protected ItemProductGroceryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, MaterialButton btnSelectOptions,
      CircularProgressIndicator circularProgressIndicator2, ConstraintLayout clBadges,
      ConstraintLayout constraintLayoutCartElements, ConstraintLayout constraintLayoutSpinner,
      AppCompatImageView exclusiveBadge, ImageView fabWishlist, Group groupAddToCartCounter,
      Guideline guideline1, Guideline guideline2, ImageView imageView7, ImageView imgDelivery,
      AppCompatImageView imgItemList, TextView textVariant, TextView tvLoayltyXPoints,
      TextView tvPromoMsg, TextView txtItemName, TextView txtItemQty, TextView txtLoyaltyDiscount,
      TextView txtNewPrice, TextView txtOffer, TextView txtOffrPrice, TextView txtSoldBy,
      TextView txtSoldByValue, ShapeableImageView viewWishlistOnClick) {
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
    this.btnSelectOptions = btnSelectOptions;
    this.circularProgressIndicator2 = circularProgressIndicator2;
    this.clBadges = clBadges;
    this.constraintLayoutCartElements = constraintLayoutCartElements;
    this.constraintLayoutSpinner = constraintLayoutSpinner;
    this.exclusiveBadge = exclusiveBadge;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView7 = imageView7;
    this.imgDelivery = imgDelivery;
    this.imgItemList = imgItemList;
    this.textVariant = textVariant;
    this.tvLoayltyXPoints = tvLoayltyXPoints;
    this.tvPromoMsg = tvPromoMsg;
    this.txtItemName = txtItemName;
    this.txtItemQty = txtItemQty;
    this.txtLoyaltyDiscount = txtLoyaltyDiscount;
    this.txtNewPrice = txtNewPrice;
    this.txtOffer = txtOffer;
    this.txtOffrPrice = txtOffrPrice;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of updating the
   * views right away.
   */
  public abstract void setItem(@Nullable ProductGroceryModel item);

  /**
   * Returns the stored reference, so it reflects the latest setItem call even before the views are
   * rebound.
   */
  @Nullable
  public ProductGroceryModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates the row with the default binding component; when attachToRoot is true the new view is
   * added to root.
   */
  @NonNull
  public static ItemProductGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_product_grocery through inflateInternal, which returns the binding tied to the
   * new view tree.
   */
  @NonNull
  @Deprecated
  public static ItemProductGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductGroceryBinding>inflateInternal(inflater, R.layout.item_product_grocery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a container are
   * applied.
   */
  @NonNull
  public static ItemProductGroceryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductGroceryBinding>inflateInternal(inflater, R.layout.item_product_grocery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_product_grocery, using the default component.
   */
  @NonNull
  public static ItemProductGroceryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's ID and casts the result to this type; the view is
   * expected to be the root of that layout.
   */
  @NonNull
  @Deprecated
  public static ItemProductGroceryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductGroceryBinding)bind(component, view, R.layout.item_product_grocery);
  }
}
