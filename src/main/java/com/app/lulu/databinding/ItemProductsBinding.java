/*
 * Declares the typed binding for the item_products layout, a row that shows a product and an
 * optional substitute product. Each view the code touches is exposed as a final field, with a
 * parallel set of Sub fields for the substitute, and the bound ProductsModel lives in mItem.
 * Instances come from the inflate overloads, which build a new view tree, or from bind, which
 * wraps a view already inflated from this layout. In both cases the data binding runtime supplies
 * the concrete subclass that implements setItem and fills these views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;

@SuppressWarnings("unchecked")
public abstract class ItemProductsBinding extends ViewDataBinding {
  /**
   * The implementation in this document shows this container only when the substitute product has
   * a non-null name, and sets it to GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout clSubstituteDeatils;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgSub;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemQuantitySub;

  /**
   * productClick, substituteProductClick, quantity, quantitySub, textWriteReview and tvSubstituted
   * are looked up by id only and receive no values from executeBindings.
   */
  @NonNull
  public final View productClick;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantitySub;

  @NonNull
  public final View substituteProductClick;

  @NonNull
  public final TextView textWriteReview;

  @NonNull
  public final TextView tvSubstituted;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtItemSub;

  @NonNull
  public final TextView txtPriceNew;

  @NonNull
  public final TextView txtPriceNewSub;

  @NonNull
  public final TextView txtPriceOld;

  @NonNull
  public final TextView txtPriceOldSub;

  /**
   * Whatever its name suggests, executeBindings fills this view with the product's description,
   * while itemQuantity receives the quantity.
   */
  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtQtySub;

  /**
   * viewSeparator4 is VISIBLE only when there is no substitute name. viewSeparator4Bottom and
   * viewSeparator4Dotted instead follow the substitute container's VISIBLE or GONE state.
   */
  @NonNull
  public final ImageView viewSeparator4;

  @NonNull
  public final ImageView viewSeparator4Bottom;

  @NonNull
  public final ImageView viewSeparator4Dotted;

  /**
   * viewVeg and viewVegBorder share one visibility: VISIBLE when isVegan unboxes to true, and
   * INVISIBLE otherwise, including when isVegan is null.
   */
  @NonNull
  public final ImageView viewVeg;

  @NonNull
  public final ImageView viewVegBorder;

  @NonNull
  public final ImageView viewVegBorderSub;

  @NonNull
  public final ImageView viewVegSub;

  /**
   * The implementation observes this object in local field slot 0, so an all-properties change
   * notification from the model triggers a rebind.
   */
  @Bindable
  protected ProductsModel mItem;

  protected ItemProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubstituteDeatils, ImageView itemImg, ImageView itemImgSub,
      TextView itemQuantity, TextView itemQuantitySub, View productClick, TextView quantity,
      TextView quantitySub, View substituteProductClick, TextView textWriteReview,
      TextView tvSubstituted, TextView txtItem, TextView txtItemSub, TextView txtPriceNew,
      TextView txtPriceNewSub, TextView txtPriceOld, TextView txtPriceOldSub, TextView txtQty,
      TextView txtQtySub, ImageView viewSeparator4, ImageView viewSeparator4Bottom,
      ImageView viewSeparator4Dotted, ImageView viewVeg, ImageView viewVegBorder,
      ImageView viewVegBorderSub, ImageView viewVegSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubstituteDeatils = clSubstituteDeatils;
    this.itemImg = itemImg;
    this.itemImgSub = itemImgSub;
    this.itemQuantity = itemQuantity;
    this.itemQuantitySub = itemQuantitySub;
    this.productClick = productClick;
    this.quantity = quantity;
    this.quantitySub = quantitySub;
    this.substituteProductClick = substituteProductClick;
    this.textWriteReview = textWriteReview;
    this.tvSubstituted = tvSubstituted;
    this.txtItem = txtItem;
    this.txtItemSub = txtItemSub;
    this.txtPriceNew = txtPriceNew;
    this.txtPriceNewSub = txtPriceNewSub;
    this.txtPriceOld = txtPriceOld;
    this.txtPriceOldSub = txtPriceOldSub;
    this.txtQty = txtQty;
    this.txtQtySub = txtQtySub;
    this.viewSeparator4 = viewSeparator4;
    this.viewSeparator4Bottom = viewSeparator4Bottom;
    this.viewSeparator4Dotted = viewSeparator4Dotted;
    this.viewVeg = viewVeg;
    this.viewVegBorder = viewVegBorder;
    this.viewVegBorderSub = viewVegBorderSub;
    this.viewVegSub = viewVegSub;
  }

  public abstract void setItem(@Nullable ProductsModel Item);

  @Nullable
  public ProductsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component. inflateInternal
    // inflates R.layout.item_products and returns the binding attached to its root.
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from one and is left unattached.
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, null, false, component);
  }

  public static ItemProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductsBinding)bind(component, view, R.layout.item_products);
  }
}
