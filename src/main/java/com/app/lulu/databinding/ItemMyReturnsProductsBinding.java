/*
 * Declares the binding type for the item_my_returns_products layout: it exposes twelve views of a
 * returned-product card and one ReturnedOrderDetailsModel.ReturnProductsModel variable, whose
 * setter a subclass implements. Instances come from the static inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). After creating an instance a
 * caller sets the item, and ItemMyReturnsProductsBindingImpl then fills the image, name, quantity
 * and new-price views; the remaining views are only exposed for direct use.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsModel;

public abstract class ItemMyReturnsProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final View productClick;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView textWriteReview;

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
   * Holds the product currently shown; getItem returns it unchanged, and the subclass's setItem is
   * the only writer visible here.
   */
  @Bindable
  protected ReturnedOrderDetailsModel.ReturnProductsModel mItem;

  /**
   * The twelve view parameters are stored as final fields in the order the subclass reads them
   * from its bindings array; the view count and the local field count are separate values.
   */
  protected ItemMyReturnsProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView itemQuantity, View productClick, TextView quantity,
      TextView textWriteReview, TextView txtItem, TextView txtPriceNew, TextView txtPriceOld,
      TextView txtQty, ImageView viewSeparator4, ImageView viewVeg, ImageView viewVegBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemQuantity = itemQuantity;
    this.productClick = productClick;
    this.quantity = quantity;
    this.textWriteReview = textWriteReview;
    this.txtItem = txtItem;
    this.txtPriceNew = txtPriceNew;
    this.txtPriceOld = txtPriceOld;
    this.txtQty = txtQty;
    this.viewSeparator4 = viewSeparator4;
    this.viewVeg = viewVeg;
    this.viewVegBorder = viewVegBorder;
  }

  /**
   * Accepts null; the subclass then passes null to every bound view on its next pass, including a
   * null image value to loadImage.
   */
  public abstract void setItem(@Nullable ReturnedOrderDetailsModel.ReturnProductsModel Item);

  @Nullable
  public ReturnedOrderDetailsModel.ReturnProductsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyReturnsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload callers normally use, for
    // example from a list adapter that has a parent ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product card layout and, when attachToRoot is true, adds it to root as well.
    return ViewDataBinding.<ItemMyReturnsProductsBinding>inflateInternal(inflater, R.layout.item_my_returns_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReturnsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view has not been added
    // anywhere yet.
    return ViewDataBinding.<ItemMyReturnsProductsBinding>inflateInternal(inflater, R.layout.item_my_returns_products, null, false, component);
  }

  public static ItemMyReturnsProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReturnsProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_my_returns_products; passing a view from another
    // layout yields a binding of a different type.
    return (ItemMyReturnsProductsBinding)bind(component, view, R.layout.item_my_returns_products);
  }
}
