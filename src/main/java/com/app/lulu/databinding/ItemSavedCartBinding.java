/*
 * Gives typed access to one saved-cart list row: fields for the move-to-cart button, the two texts
 * and the separator, plus a bound SavedCartModel and a click listener. Subclasses must implement
 * setItem and setListener, and the getters return whatever was stored last. The inflate overloads
 * create the row from R.layout.item_saved_cart, with or without a parent. The bind overloads wrap
 * a view already inflated from that layout. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.saved_cart.SavedCartModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemSavedCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMoveToCart;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtSavedCartItem;

  @NonNull
  public final View viewSeparatorSavedCart;

  /**
   * Cart whose name and product count the row shows; it is written only through setItem.
   */
  @Bindable
  protected SavedCartModel mItem;

  /**
   * Click handler for the move-to-cart button; it is written only through setListener, so the
   * button is wired again on the next pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemSavedCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMoveToCart, TextView txtItemQuantity, TextView txtSavedCartItem,
      View viewSeparatorSavedCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveToCart = btnMoveToCart;
    this.txtItemQuantity = txtItemQuantity;
    this.txtSavedCartItem = txtSavedCartItem;
    this.viewSeparatorSavedCart = viewSeparatorSavedCart;
  }

  public abstract void setItem(@Nullable SavedCartModel Item);

  @Nullable
  public SavedCartModel getItem() {
    return mItem;
  }

  /**
   * In ItemSavedCartBindingImpl a null listener removes the button's click handler instead of
   * keeping the old one.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the row is added to root
    // right away.
    return ViewDataBinding.<ItemSavedCartBinding>inflateInternal(inflater, R.layout.item_saved_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone form with no parent, so the row gets layout parameters only once it is added
    // somewhere.
    return ViewDataBinding.<ItemSavedCartBinding>inflateInternal(inflater, R.layout.item_saved_cart, null, false, component);
  }

  public static ItemSavedCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so view must be the root of an item_saved_cart layout.
    return (ItemSavedCartBinding)bind(component, view, R.layout.item_saved_cart);
  }
}
