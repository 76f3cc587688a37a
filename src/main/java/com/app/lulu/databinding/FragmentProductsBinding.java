/*
 * Declares the view-holding binding for the fragment_products layout, exposing each of its views
 * with an id or binding as a final field, plus a bindable ProductsViewModel. A concrete subclass
 * resolves the views and passes them to the protected constructor in parameter order. Callers get
 * instances only through the static inflate and bind methods, which pass
 * R.layout.fragment_products to ViewDataBinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.products.ProductsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutInvoice;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtGroceryTotal;

  @NonNull
  public final TextView txtLabelGrocery;

  @NonNull
  public final TextView txtProducts;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stays null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ProductsViewModel mViewModel;

  /**
   * Each view is stored without checks in the field of the same name, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, ConstraintLayout constraintLayout4,
      ConstraintLayout layoutBtn, ConstraintLayout layoutHeader, ConstraintLayout layoutInvoice,
      ConstraintLayout layoutRate, ConstraintLayout layoutTop, NestedScrollView nestedScrollView,
      LinearProgressIndicator progressIndicator, RecyclerView rvProducts,
      TextView txtDeliveryType, TextView txtGroceryTotal, TextView txtLabelGrocery,
      TextView txtProducts, TextView txtTotalItems, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.constraintLayout4 = constraintLayout4;
    this.layoutBtn = layoutBtn;
    this.layoutHeader = layoutHeader;
    this.layoutInvoice = layoutInvoice;
    this.layoutRate = layoutRate;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.rvProducts = rvProducts;
    this.txtDeliveryType = txtDeliveryType;
    this.txtGroceryTotal = txtGroceryTotal;
    this.txtLabelGrocery = txtLabelGrocery;
    this.txtProducts = txtProducts;
    this.txtTotalItems = txtTotalItems;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so the subclass decides whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductsViewModel viewModel);

  @Nullable
  public ProductsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is added
   * to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_products and returns the binding the data binding library creates
    // for it, cast to this type.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_products layout, since that layout id drives
   * the lookup.
   */
  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for the view belongs to this layout.
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}
