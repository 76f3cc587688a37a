/*
 * Declares the binding for the sellers bottom sheet. It has seventeen final view fields: eight
 * MaterialButtons in plain and Fixed pairs, a card, a RecyclerView, three images, three text views
 * and a plain View. It also holds a bindable item typed as Object. The constructor stores each
 * view it is handed, and setItem is left to the subclass. The static inflate and bind overloads
 * create or attach instances through ViewDataBinding with bottom_sheet_sellers.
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
 * Binding for bottom_sheet_sellers.
 */
public abstract class BottomSheetSellersBinding extends ViewDataBinding {
  /**
   * The buttons come in plain and Fixed pairs for add one, add to cart, delete and minus one. The
   * two buttons of a pair are separate fields, so a caller updating one does not update the other.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddOne;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddOneFixed;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddToCart;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddToCartFixed;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDelete;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDeleteFixed;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMinusOne;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMinusOneFixed;

  /**
   * Like every view field here, this is final and set once by the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewSellers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSellers;

  @NonNull
  public final android.widget.TextView tvSizeChart;

  @NonNull
  public final android.widget.TextView txtSoldByValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewAllLayoutReview;

  @NonNull
  public final android.widget.TextView warrantyTitle;

  /**
   * Typed as Object, so any value can be stored, and callers must cast what getItem returns.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected BottomSheetSellersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddOne,
      com.google.android.material.button.MaterialButton btnAddOneFixed,
      com.google.android.material.button.MaterialButton btnAddToCart,
      com.google.android.material.button.MaterialButton btnAddToCartFixed,
      com.google.android.material.button.MaterialButton btnDelete,
      com.google.android.material.button.MaterialButton btnDeleteFixed,
      com.google.android.material.button.MaterialButton btnMinusOne,
      com.google.android.material.button.MaterialButton btnMinusOneFixed,
      com.google.android.material.card.MaterialCardView cardViewSellers,
      androidx.appcompat.widget.AppCompatImageView imageArrow,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView imgCart,
      androidx.recyclerview.widget.RecyclerView recyclerSellers,
      android.widget.TextView tvSizeChart,
      android.widget.TextView txtSoldByValue,
      android.view.View viewAllLayoutReview,
      android.widget.TextView warrantyTitle) {
    // The fields are assigned after super returns. The parameter order is the order in which a
    // subclass must pass its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOne = btnAddOne;
    this.btnAddOneFixed = btnAddOneFixed;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartFixed = btnAddToCartFixed;
    this.btnDelete = btnDelete;
    this.btnDeleteFixed = btnDeleteFixed;
    this.btnMinusOne = btnMinusOne;
    this.btnMinusOneFixed = btnMinusOneFixed;
    this.cardViewSellers = cardViewSellers;
    this.imageArrow = imageArrow;
    this.imgBackArrow = imgBackArrow;
    this.imgCart = imgCart;
    this.recyclerSellers = recyclerSellers;
    this.tvSizeChart = tvSizeChart;
    this.txtSoldByValue = txtSoldByValue;
    this.viewAllLayoutReview = viewAllLayoutReview;
    this.warrantyTitle = warrantyTitle;
  }

  /**
   * The subclass must store the value in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    // Null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static BottomSheetSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_sellers through ViewDataBinding.inflateInternal, which returns the
    // binding typed as this class.
    return ViewDataBinding.<BottomSheetSellersBinding>inflateInternal(inflater, R.layout.bottom_sheet_sellers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSellersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<BottomSheetSellersBinding>inflateInternal(inflater, R.layout.bottom_sheet_sellers, null, false, component);
  }

  public static BottomSheetSellersBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSellersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a bottom_sheet_sellers layout.
    return (BottomSheetSellersBinding)bind(component, view, R.layout.bottom_sheet_sellers);
  }
}
