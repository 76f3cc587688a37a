/*
 * Gives typed access to one saved-cart product row. It has fields for the card, the images, the
 * name and color, the old and new prices, the quantity texts, the move and remove texts, and two
 * separators. It also holds three bound variables: a Product, a click listener and a
 * SavedCartViewModel. Each variable has a getter that returns the last stored value and an
 * abstract setter that a subclass implements. The inflate overloads build a row from
 * R.layout.item_saved_cart_detail, and the bind overloads wrap a view already inflated from it;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.saved_cart.Product;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel;

public abstract class ItemSavedCartDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView productNewPrice;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView txtMoveCart;

  @NonNull
  public final TextView txtProductColor;

  @NonNull
  public final TextView txtProductName1;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewSeparatorWishlistItem;

  /**
   * Product that the row displays; it is written through setItem.
   */
  @Bindable
  protected Product mItem;

  /**
   * Click handler handed to the layout; it is written through setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Screen view model handed to the layout; it is written through setViewModel.
   */
  @Bindable
  protected SavedCartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the thirteen views
   * arrive in field order, already found in the inflated layout.
   */
  protected ItemSavedCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, ImageView imgDelivery, ImageView imgItem1, TextView itemQuantity,
      TextView productNewPrice, TextView productOldPrice, TextView quantity, TextView txtMoveCart,
      TextView txtProductColor, TextView txtProductName1, TextView txtRemove, View view6,
      View viewSeparatorWishlistItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.imgDelivery = imgDelivery;
    this.imgItem1 = imgItem1;
    this.itemQuantity = itemQuantity;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.quantity = quantity;
    this.txtMoveCart = txtMoveCart;
    this.txtProductColor = txtProductColor;
    this.txtProductName1 = txtProductName1;
    this.txtRemove = txtRemove;
    this.view6 = view6;
    this.viewSeparatorWishlistItem = viewSeparatorWishlistItem;
  }

  /**
   * Implementations must store the product and request a rebind, so the views pick up the new
   * value on the next pass.
   */
  public abstract void setItem(@Nullable Product Item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * Implementations must store the listener and request a rebind, as with setItem.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the view model and request a rebind, as with the other two setters.
   */
  public abstract void setViewModel(@Nullable SavedCartViewModel ViewModel);

  @Nullable
  public SavedCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; pass attachToRoot as false when the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCartDetailBinding>inflateInternal(inflater, R.layout.item_saved_cart_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets layout parameters only once it is added to a container.
    return ViewDataBinding.<ItemSavedCartDetailBinding>inflateInternal(inflater, R.layout.item_saved_cart_detail, null, false, component);
  }

  public static ItemSavedCartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so view must be the root of an item_saved_cart_detail
    // layout.
    return (ItemSavedCartDetailBinding)bind(component, view, R.layout.item_saved_cart_detail);
  }
}
