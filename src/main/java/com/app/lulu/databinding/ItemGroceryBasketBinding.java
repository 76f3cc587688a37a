/*
 * Declares the data-binding type for one item_grocery_basket row: twenty public view fields, among
 * them add, minus and delete buttons, badge images, product image and price, title, variant and
 * offer texts, plus four bindable variables for a CartProductModel, a click listener, a
 * CartViewModel and the row position. Callers build it with the static inflate or bind factories,
 * then fill the variables through abstract setters whose bodies belong to a subclass. The getters
 * only return the stored fields. Each factory without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.cart.CartModelObject;
import com.app.lulu.view.ui.cart.CartViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so a subclass supplies the four setters and the logic that writes to the views.
 */
public abstract class ItemGroceryBasketBinding extends ViewDataBinding {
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
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final ConstraintLayout clBadges;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView fabWishlist;

  @NonNull
  public final ImageView imgExpressDelivery;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout layoutOfferApplied;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtOfferApplied;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVariant;

  @NonNull
  public final View view1;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  @Bindable
  protected CartModelObject.CartProductModel mItem;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * A boxed Integer, so the position can be null until it is set.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * The twenty views are stored in the order passed; the constructor does not check any of them.
   */
  protected ItemGroceryBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnDelete, MaterialButton btnMinusOne,
      ConstraintLayout clBadges, ConstraintLayout clRoot, ImageView fabWishlist,
      ImageView imgExpressDelivery, ImageView imgProduct, RelativeLayout layoutOfferApplied,
      TextView txtFinalPrice, TextView txtOfferApplied, TextView txtTitle, TextView txtVariant,
      View view1, ShapeableImageView viewWishlistOnClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.btnAddOne = btnAddOne;
    this.btnDelete = btnDelete;
    this.btnMinusOne = btnMinusOne;
    this.clBadges = clBadges;
    this.clRoot = clRoot;
    this.fabWishlist = fabWishlist;
    this.imgExpressDelivery = imgExpressDelivery;
    this.imgProduct = imgProduct;
    this.layoutOfferApplied = layoutOfferApplied;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOfferApplied = txtOfferApplied;
    this.txtTitle = txtTitle;
    this.txtVariant = txtVariant;
    this.view1 = view1;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  public abstract void setItem(@Nullable CartModelObject.CartProductModel item);

  @Nullable
  public CartModelObject.CartProductModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params even when attachToRoot is false; the returned binding is cast to
    // this type.
    return ViewDataBinding.<ItemGroceryBasketBinding>inflateInternal(inflater, R.layout.item_grocery_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout_ attributes are dropped.
    return ViewDataBinding.<ItemGroceryBasketBinding>inflateInternal(inflater, R.layout.item_grocery_basket, null, false, component);
  }

  @NonNull
  public static ItemGroceryBasketBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroceryBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_grocery_basket, because the result is cast to this type.
    return (ItemGroceryBasketBinding)bind(component, view, R.layout.item_grocery_basket);
  }
}
