/*
 * Declares the typed view handles of the seller-details row layout, a check box and six text
 * views, and the static factories that create or attach its binding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.item_sellers_details through ViewDataBinding.inflateInternal. bind casts the binding
 * the library attaches to an existing view of that layout. A subclass supplies setItem and hands
 * the found views to the protected constructor, which only stores them.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.SellerListModel;

public abstract class ItemSellersDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatCheckBox radioSeller;

  @NonNull
  public final AppCompatTextView txtDelivery;

  @NonNull
  public final AppCompatTextView txtDeliveryValue;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceText;

  @NonNull
  public final AppCompatTextView txtSoldBy;

  @NonNull
  public final AppCompatTextView txtSoldByValue;

  /**
   * The last seller entry given to setItem, returned by getItem; it may be null.
   */
  @Bindable
  protected SellerListModel.SellerList mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given, in parameter order.
   */
  protected ItemSellersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatCheckBox radioSeller, AppCompatTextView txtDelivery,
      AppCompatTextView txtDeliveryValue, AppCompatTextView txtPrice,
      AppCompatTextView txtPriceText, AppCompatTextView txtSoldBy, AppCompatTextView txtSoldByValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.radioSeller = radioSeller;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryValue = txtDeliveryValue;
    this.txtPrice = txtPrice;
    this.txtPriceText = txtPriceText;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
  }

  /**
   * Implementations receive the row's seller entry, which may be null, and are expected to keep it
   * in mItem so getItem returns it.
   */
  public abstract void setItem(@Nullable SellerListModel.SellerList item);

  @Nullable
  public SellerListModel.SellerList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSellersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellersDetailsBinding>inflateInternal(inflater, R.layout.item_sellers_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned row to a
    // container.
    return ViewDataBinding.<ItemSellersDetailsBinding>inflateInternal(inflater, R.layout.item_sellers_details, null, false, component);
  }

  public static ItemSellersDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for an already inflated view.
    return (ItemSellersDetailsBinding)bind(component, view, R.layout.item_sellers_details);
  }
}
