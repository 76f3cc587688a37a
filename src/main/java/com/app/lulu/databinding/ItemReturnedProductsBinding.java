/*
 * Holds the twelve views of a returned-product card and its ReturnRecords item for the
 * item_returned_products layout. A subclass decides which views receive item data. The static
 * methods inflate a new card or attach to an existing view, and the shorter overloads delegate to
 * the ones that take a component.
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
import com.app.lulu.data.models.orders.details.ReturnRecords;

public abstract class ItemReturnedProductsBinding extends ViewDataBinding {
  /**
   * Each view is public, final and non-null, so callers can reach any of them directly, including
   * views the binding never writes.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtPriceNew;

  @NonNull
  public final TextView txtPriceOld;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final ImageView viewSeparator4;

  @NonNull
  public final ImageView viewVeg;

  @NonNull
  public final ImageView viewVegBorder;

  /**
   * The only bindable variable; this layout has no view model.
   */
  @Bindable
  protected ReturnRecords mItem;

  /**
   * The subclass passes 0 observed slots, since it watches nothing inside the item.
   */
  protected ItemReturnedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView itemImg, TextView itemQuantity, TextView quantity, TextView tvStatus,
      TextView txtItem, TextView txtPriceNew, TextView txtPriceOld, TextView txtQty,
      ImageView viewSeparator4, ImageView viewVeg, ImageView viewVegBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.itemImg = itemImg;
    this.itemQuantity = itemQuantity;
    this.quantity = quantity;
    this.tvStatus = tvStatus;
    this.txtItem = txtItem;
    this.txtPriceNew = txtPriceNew;
    this.txtPriceOld = txtPriceOld;
    this.txtQty = txtQty;
    this.viewSeparator4 = viewSeparator4;
    this.viewVeg = viewVeg;
    this.viewVegBorder = viewVegBorder;
  }

  /**
   * The implementation stores the item and queues a rebind; a null item blanks the bound views.
   */
  public abstract void setItem(@Nullable ReturnRecords item);

  @Nullable
  public ReturnRecords getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ItemReturnedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReturnedProductsBinding>inflateInternal(inflater, R.layout.item_returned_products, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemReturnedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReturnedProductsBinding>inflateInternal(inflater, R.layout.item_returned_products, null, false, component);
  }

  /**
   * The view must come from item_returned_products; the cast expects that layout's binding.
   */
  public static ItemReturnedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReturnedProductsBinding)bind(component, view, R.layout.item_returned_products);
  }
}
