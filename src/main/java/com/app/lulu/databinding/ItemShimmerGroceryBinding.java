/*
 * Holds references to the views of the item_shimmer_grocery placeholder layout and offers static
 * inflate and bind factories for it. No bindable variable is declared, so the class only exposes
 * views. Every factory goes through ViewDataBinding with the item_shimmer_grocery resource and
 * uses DataBindingUtil's default component when none is passed.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemShimmerGroceryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytGridItems;

  @NonNull
  public final ConstraintLayout lytLinearItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewImage;

  /**
   * Stores each view exactly as passed, so the argument order must match the field each one is
   * assigned to.
   */
  protected ItemShimmerGroceryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytGridItems, ConstraintLayout lytLinearItems,
      ShimmerFrameLayout shimmerLayout, View view1, View view2, View view3, View viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytGridItems = lytGridItems;
    this.lytLinearItems = lytLinearItems;
    this.shimmerLayout = shimmerLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewImage = viewImage;
  }

  /**
   * Uses root for layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemShimmerGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerGroceryBinding>inflateInternal(inflater, R.layout.item_shimmer_grocery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemShimmerGroceryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerGroceryBinding>inflateInternal(inflater, R.layout.item_shimmer_grocery, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shimmer_grocery; the cast in the overload below
   * depends on that.
   */
  public static ItemShimmerGroceryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerGroceryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerGroceryBinding)bind(component, view, R.layout.item_shimmer_grocery);
  }
}
