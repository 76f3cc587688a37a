/*
 * Declares the cart product row: nineteen typed views and four bindable values, namely the cart
 * product, a click listener, the row position and the CartViewModel. The setters are abstract, so
 * the concrete binding decides how each value reaches the views. The getters here only return the
 * stored fields. The inflate and bind factories all resolve to the layout item_cart_product, using
 * DataBindingUtil's default component unless the deprecated overloads supply one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for item_cart_product.
 */
public abstract class ItemCartProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeTwo;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddOne;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDelete;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMinusOne;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBadges;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView fabWishlist;

  @NonNull
  public final android.widget.ImageView imgExpressDelivery;

  @NonNull
  public final android.widget.ImageView imgProduct;

  @NonNull
  public final android.widget.TextView txtFinalPrice;

  @NonNull
  public final android.widget.TextView txtOfferApplied;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtVariant;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView viewWishlistOnClick;

  /**
   * The product shown by the row. It is null until setItem stores one.
   */
  @Bindable
  protected com.app.lulu.data.models.cart.CartModelObject.CartProductModel mItem;

  /**
   * A single click listener, which the layout can attach to several views such as the add, minus,
   * delete and wishlist controls.
   */
  @Bindable
  protected android.view.View.OnClickListener mListener;

  /**
   * A boxed Integer, so it can be null before a position is set.
   */
  @Bindable
  protected java.lang.Integer mItemPosition;

  /**
   * The cart screen's view model, reachable from the row's expressions.
   */
  @Bindable
  protected com.app.lulu.view.ui.cart.CartViewModel mViewModel;

  /**
   * The nineteen views arrive in a fixed order that the concrete subclass must match argument by
   * argument; a mismatch swaps fields of the same type without any error.
   */
  protected ItemCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
      androidx.appcompat.widget.AppCompatImageView badgeFour,
      androidx.appcompat.widget.AppCompatImageView badgeOne,
      androidx.appcompat.widget.AppCompatImageView badgeThree,
      androidx.appcompat.widget.AppCompatImageView badgeTwo,
      com.google.android.material.button.MaterialButton btnAddOne,
      com.google.android.material.button.MaterialButton btnDelete,
      com.google.android.material.button.MaterialButton btnMinusOne,
      androidx.constraintlayout.widget.ConstraintLayout clBadges,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView fabWishlist,
      android.widget.ImageView imgExpressDelivery,
      android.widget.ImageView imgProduct,
      android.widget.TextView txtFinalPrice,
      android.widget.TextView txtOfferApplied,
      android.widget.TextView txtTitle,
      android.widget.TextView txtVariant,
      android.view.View view1,
      com.google.android.material.imageview.ShapeableImageView viewWishlistOnClick) {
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
    this.txtFinalPrice = txtFinalPrice;
    this.txtOfferApplied = txtOfferApplied;
    this.txtTitle = txtTitle;
    this.txtVariant = txtVariant;
    this.view1 = view1;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  /**
   * Abstract: whether setting an item schedules a rebind depends on the subclass.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.models.cart.CartModelObject.CartProductModel item);

  @Nullable
  public com.app.lulu.data.models.cart.CartModelObject.CartProductModel getItem() {
    // Returns the field directly and does not force pending bindings to run.
    return mItem;
  }

  /**
   * The subclass stores the listener. Passing null is allowed by the annotation.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Takes a nullable Integer and not an int, so an unboxed use would fail on null.
   */
  public abstract void setItemPosition(@Nullable java.lang.Integer itemPosition);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * The view model can be swapped at any time through the subclass setter.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.cart.CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: an adapter calls inflate(inflater, parent, false) to get a detached row sized for
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one layout id used by every inflate path.
    return ViewDataBinding.<ItemCartProductBinding>inflateInternal(inflater, R.layout.item_cart_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached row.
    return ViewDataBinding.<ItemCartProductBinding>inflateInternal(inflater, R.layout.item_cart_product, null, false, component);
  }

  public static ItemCartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_cart_product.
    return (ItemCartProductBinding)bind(component, view, R.layout.item_cart_product);
  }
}
