/*
 * Declares the typed binding for the fragment_grocery_basket layout. It holds one final reference
 * per exposed view and a bindable CartViewModel slot. Callers get an instance in one of two ways:
 * the static inflate overloads inflate that layout, and bind attaches to a tree already inflated
 * from it. Both paths end in ViewDataBinding, which builds the concrete subclass and passes the
 * found views to the protected constructor. The subclass supplies setViewModel, and getViewModel
 * reads the mViewModel field they share.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.CartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so a concrete subclass owns dirty tracking and the binding logic; this level only
 * fixes the set of views and the factory methods.
 */
public abstract class FragmentGroceryBasketBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: it is assigned exactly once in the constructor
   * from the inflated layout, so callers may dereference it without checks once construction has
   * finished.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView rvGroceryItems;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDeleteAll;

  @NonNull
  public final TextView txtDeleteAllDummy;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtGroceryTotal;

  @NonNull
  public final TextView txtLabelGrocery;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalItems;

  @NonNull
  public final View viewClickBlocker;

  @NonNull
  public final View viewSeparatorGrocery;

  @NonNull
  public final View viewSeparatorGroceryTwo;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The remaining
   * arguments are views in a fixed order that the subclass must match argument for argument: many
   * share TextView, View or ConstraintLayout, so a swapped pair still compiles and wires the wrong
   * view.
   */
  protected FragmentGroceryBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clRoot, ConstraintLayout constraintLayout5,
      AppCompatImageView imgBackArrow, ConstraintLayout layoutHeader, ConstraintLayout layoutTop,
      LinearProgressIndicator linearProgress, MaterialCardView materialCardView3,
      NestedScrollView nestedScrollView, CircularProgressIndicator progressCircular,
      RecyclerView rvGroceryItems, TextView toolbarTitle, TextView txtDeleteAll,
      TextView txtDeleteAllDummy, TextView txtDeliveryType, TextView txtGroceryTotal,
      TextView txtLabelGrocery, TextView txtLabelTotal, TextView txtTotal, TextView txtTotalItems,
      View viewClickBlocker, View viewSeparatorGrocery, View viewSeparatorGroceryTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.constraintLayout5 = constraintLayout5;
    this.imgBackArrow = imgBackArrow;
    this.layoutHeader = layoutHeader;
    this.layoutTop = layoutTop;
    this.linearProgress = linearProgress;
    this.materialCardView3 = materialCardView3;
    this.nestedScrollView = nestedScrollView;
    this.progressCircular = progressCircular;
    this.rvGroceryItems = rvGroceryItems;
    this.toolbarTitle = toolbarTitle;
    this.txtDeleteAll = txtDeleteAll;
    this.txtDeleteAllDummy = txtDeleteAllDummy;
    this.txtDeliveryType = txtDeliveryType;
    this.txtGroceryTotal = txtGroceryTotal;
    this.txtLabelGrocery = txtLabelGrocery;
    this.txtLabelTotal = txtLabelTotal;
    this.txtTotal = txtTotal;
    this.txtTotalItems = txtTotalItems;
    this.viewClickBlocker = viewClickBlocker;
    this.viewSeparatorGrocery = viewSeparatorGrocery;
    this.viewSeparatorGroceryTwo = viewSeparatorGroceryTwo;
  }

  /**
   * Left abstract so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses DataBindingUtil's process-wide default component. As with
   * LayoutInflater, parent supplies layout params even when attachToParent is false.
   */
  @NonNull
  public static FragmentGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_grocery_basket and returns the binding mapped to
    // that layout id, so the id here must stay in step with this class.
    return ViewDataBinding.<FragmentGroceryBasketBinding>inflateInternal(inflater, R.layout.fragment_grocery_basket, parent, attachToParent, component);
  }

  /**
   * Parentless variant: with no container, the root's layout_ attributes from XML are not applied
   * until the view is added to a parent.
   */
  @NonNull
  public static FragmentGroceryBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentGroceryBasketBinding>inflateInternal(inflater, R.layout.fragment_grocery_basket, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_grocery_basket, because the lookup below is
   * keyed by that layout id.
   */
  public static FragmentGroceryBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroceryBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is narrowed here.
    return (FragmentGroceryBasketBinding)bind(component, view, R.layout.fragment_grocery_basket);
  }
}
