/*
 * Declares the typed binding for the item_out_stock_products layout: public handles for its text
 * and image views plus two bindable variables, an availability item and a position string. Callers
 * get an instance from inflate or bind, then call setItem and setPosition. The concrete subclass
 * implements those setters and pushes the values into the views. Every static factory ends in a
 * ViewDataBinding helper with the same layout id; they differ only in parent view and binding
 * component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi;

public abstract class ItemOutStockProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Holds the last value given to setItem; getItem returns it and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected CheckAndExtendReservationsApi.Availability mItem;

  /**
   * Holds the last value given to setPosition; the subclass puts it in front of the product name.
   */
  @Bindable
  protected String mPosition;

  protected ItemOutStockProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView11, AppCompatImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView11 = appCompatTextView11;
    this.imageView3 = imageView3;
  }

  public abstract void setItem(@Nullable CheckAndExtendReservationsApi.Availability item);

  @Nullable
  public CheckAndExtendReservationsApi.Availability getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemOutStockProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; when attachToRoot is true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutStockProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutStockProductsBinding>inflateInternal(inflater, R.layout.item_out_stock_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutStockProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutStockProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<ItemOutStockProductsBinding>inflateInternal(inflater, R.layout.item_out_stock_products, null, false, component);
  }

  @NonNull
  public static ItemOutStockProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutStockProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_out_stock_products and casts the result to this
    // type.
    return (ItemOutStockProductsBinding)bind(component, view, R.layout.item_out_stock_products);
  }
}
