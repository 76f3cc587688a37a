/*
 * Declares the view-holding binding for the product list layout: one final public reference for
 * each of its views with an id or binding, plus the view model the layout binds to. A concrete
 * subclass resolves the views and passes them to the protected constructor. Callers get instances
 * only through the static inflate and bind methods, which hand R.layout.fragment_product_list to
 * ViewDataBinding. The model is kept in mViewModel, set through the abstract setViewModel and read
 * back with getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.product_list.ProductListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Each view field is final and assigned once in the constructor, so the references stay valid for
 * the binding's lifetime and code can read views from here instead of calling findViewById.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ImageView btnChangeType;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final Group grpNoItems;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final ConstraintLayout lytChangeType;

  @NonNull
  public final FrameLayout overLay;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final AppCompatImageView qrScanImg;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvVegetablesCategory;

  @NonNull
  public final SwitchMaterial switchExpress;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView txtExpress;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSort;

  @NonNull
  public final View viewSeparatorItems;

  @NonNull
  public final View viewSort;

  /**
   * Starts null and stays null until setViewModel runs, so getViewModel may return null and
   * readers must check it.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding. The views must arrive in parameter order, since each is stored without checks
   * in the field of the same name.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, AppCompatImageView backArrow,
      ImageView btnChangeType, CoordinatorLayout clRoot, Group grpNoItems, LinearLayout layoutLinear,
      ConstraintLayout layoutSearch, LinearProgressIndicator linearProgress,
      ConstraintLayout lytChangeType, FrameLayout overLay, CircularProgressIndicator progressCircular,
      AppCompatImageView qrScanImg, RecyclerView rvProducts, RecyclerView rvVegetablesCategory,
      SwitchMaterial switchExpress, TextView textView3, ImageView txtExpress, TextView txtFilter,
      TextView txtSearch, TextView txtSort, View viewSeparatorItems, View viewSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.backArrow = backArrow;
    this.btnChangeType = btnChangeType;
    this.clRoot = clRoot;
    this.grpNoItems = grpNoItems;
    this.layoutLinear = layoutLinear;
    this.layoutSearch = layoutSearch;
    this.linearProgress = linearProgress;
    this.lytChangeType = lytChangeType;
    this.overLay = overLay;
    this.progressCircular = progressCircular;
    this.qrScanImg = qrScanImg;
    this.rvProducts = rvProducts;
    this.rvVegetablesCategory = rvVegetablesCategory;
    this.switchExpress = switchExpress;
    this.textView3 = textView3;
    this.txtExpress = txtExpress;
    this.txtFilter = txtFilter;
    this.txtSearch = txtSearch;
    this.txtSort = txtSort;
    this.viewSeparatorItems = viewSeparatorItems;
    this.viewSort = viewSort;
  }

  /**
   * Left to the subclass so it can also mark its bindings dirty and request a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_list and returns the binding the data
    // binding library creates for that layout, cast to this type.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a fragment_product_list layout
   * because that layout id is passed on for the lookup.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for the view belongs to this layout.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
