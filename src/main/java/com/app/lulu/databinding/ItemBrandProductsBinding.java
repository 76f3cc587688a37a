/*
 * Declares the binding contract for the item_brand_products layout. It holds final references to
 * the layout's buttons, badges, texts, images, guidelines and containers. It also keeps two
 * bindable inputs, a ProductGroceryModel item and a click listener, whose setters a subclass
 * implements. The getters return whatever was last stored. Static inflate and bind methods resolve
 * the default component when none is given and delegate to ViewDataBinding with this layout's
 * resource id.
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

public abstract class ItemBrandProductsBinding extends ViewDataBinding {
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

  /**
   * A Material progress indicator; its field is filled in by the constructor like every other
   * view.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator2;

  @NonNull
  public final ConstraintLayout clBadges;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutCartElements;

  @NonNull
  public final AppCompatImageView exclusiveBadge;

  @NonNull
  public final ImageView fabWishlist;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  /**
   * Guidelines only anchor constraints and draw nothing; they are exposed here like any other view
   * with an id.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final AppCompatImageView imgItemList;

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

  @NonNull
  public final TextView txtOffrPrice;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  @Bindable
  protected ProductGroceryModel mItem;

  /**
   * The shared click listener a subclass wires to views; null is allowed by the getter and setter
   * annotations.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view exactly once; _localFieldCount tells the base class how many observed objects
   * the subclass will register.
   */
  protected ItemBrandProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, CircularProgressIndicator circularProgressIndicator2,
      ConstraintLayout clBadges, ConstraintLayout clRoot,
      ConstraintLayout constraintLayoutCartElements, AppCompatImageView exclusiveBadge,
      ImageView fabWishlist, Group groupAddToCartCounter, Guideline guideline1, Guideline guideline2,
      ImageView imgDelivery, AppCompatImageView imgItemList, TextView txtItemName,
      TextView txtItemQty, TextView txtLoyaltyDiscount, TextView txtNewPrice, TextView txtOffer,
      TextView txtOffrPrice, TextView txtSoldBy, TextView txtSoldByValue,
      ShapeableImageView viewWishlistOnClick) {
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
    this.circularProgressIndicator2 = circularProgressIndicator2;
    this.clBadges = clBadges;
    this.clRoot = clRoot;
    this.constraintLayoutCartElements = constraintLayoutCartElements;
    this.exclusiveBadge = exclusiveBadge;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgDelivery = imgDelivery;
    this.imgItemList = imgItemList;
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
   * Implementations are expected to save the item, flag it dirty and request a rebind so the row
   * reflects it.
   */
  public abstract void setItem(@Nullable ProductGroceryModel Item);

  @Nullable
  public ProductGroceryModel getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, but for the listener; a null value is accepted.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemBrandProductsBinding>inflateInternal(inflater, R.layout.item_brand_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the detached-inflation overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemBrandProductsBinding>inflateInternal(inflater, R.layout.item_brand_products, null, false, component);
  }

  public static ItemBrandProductsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an ItemBrandProductsBinding.
    return (ItemBrandProductsBinding)bind(component, view, R.layout.item_brand_products);
  }
}
