/*
 * Declares the view fields and the three bindable variables (item, listener, view model) of the
 * item_saved_cart_from_cart layout, and leaves the setters to a generated subclass that updates
 * the views. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemSavedCartFromCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoveToCart;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final TextView productNewPrice;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final TextView txtProductName1;

  @NonNull
  public final View viewSeparatorWishlistItem;

  /**
   * The protected fields are written by the subclass setters; the getters below return them as
   * stored, which is null until set.
   */
  @Bindable
  protected Product mItem;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected SavedCartFromCartViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ItemSavedCartFromCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMoveToCart, CardView cardView1, ImageView imgItem1, TextView productNewPrice,
      TextView productOldPrice, TextView txtProductName1, View viewSeparatorWishlistItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToCart = btnMoveToCart;
    this.cardView1 = cardView1;
    this.imgItem1 = imgItem1;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.txtProductName1 = txtProductName1;
    this.viewSeparatorWishlistItem = viewSeparatorWishlistItem;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SavedCartFromCartViewModel viewModel);

  @Nullable
  public SavedCartFromCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCartFromCartBinding>inflateInternal(inflater, R.layout.item_saved_cart_from_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedCartFromCartBinding>inflateInternal(inflater, R.layout.item_saved_cart_from_cart, null, false, component);
  }

  @NonNull
  public static ItemSavedCartFromCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedCartFromCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedCartFromCartBinding)bind(component, view, R.layout.item_saved_cart_from_cart);
  }
}
