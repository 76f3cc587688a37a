/*
 * Declares typed view handles and bound variables for the R.layout.item_reorder row, plus the
 * static entry points that create a binding for it. The constructor receives every view already
 * located and stores each one in a public final field. The product and the orders view model sit
 * in protected fields that only the abstract setters fill, so the subclass decides how a change is
 * scheduled. Every inflate and bind overload ends in the library's inflateInternal or bind call
 * with this one layout id, using the default binding component when none is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;
import com.app.lulu.view.ui.orders.MyOrdersViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReorderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final LinearLayout linearQty;

  @NonNull
  public final LinearLayout linearQtyOnlyOne;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  /**
   * Read by the subclass's click handling rather than by any view, and null until setViewModel
   * runs.
   */
  @Bindable
  protected MyOrdersViewModel mViewModel;

  /**
   * The product shown by this row; null until setItem runs, and the getter returns it as stored.
   */
  @Bindable
  protected ProductsModel mItem;

  /**
   * Views arrive in a fixed positional order, so a caller must keep exactly this sequence.
   * Adjacent parameters of the same type, such as the five AppCompatTextViews, two MaterialButtons
   * and two LinearLayouts, would be swapped silently without a compile error.
   */
  protected ItemReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView3,
      MaterialButton btnAddOne, MaterialButton btnMinusOne, ConstraintLayout clRoot,
      TextView itemQuantity, LinearLayout linearQty, LinearLayout linearQtyOnlyOne,
      TextView quantity, ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnAddOne = btnAddOne;
    this.btnMinusOne = btnMinusOne;
    this.clRoot = clRoot;
    this.itemQuantity = itemQuantity;
    this.linearQty = linearQty;
    this.linearQtyOnlyOne = linearQtyOnlyOne;
    this.quantity = quantity;
    this.shapeableImageView = shapeableImageView;
  }

  /**
   * Implementations store the view model and decide whether a rebind is needed; getViewModel only
   * returns what was stored.
   */
  public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);

  @Nullable
  public MyOrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the product and schedule the views to be refreshed from it.
   */
  public abstract void setItem(@Nullable ProductsModel item);

  @Nullable
  public ProductsModel getItem() {
    return mItem;
  }

  /**
   * Same as the component-taking overload: the row is inflated with no parent and is not attached
   * to one.
   */
  @NonNull
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * List adapters use this form with the parent and attachToRoot false, so layout params are
   * resolved against the parent while the row is not added to it.
   */
  @NonNull
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_reorder and returns the binding instance the library creates for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderBinding>inflateInternal(inflater, R.layout.item_reorder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReorderBinding>inflateInternal(inflater, R.layout.item_reorder, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an item_reorder layout because bind
   * is keyed by that layout id.
   */
  @NonNull
  public static ItemReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding for this layout.
    return (ItemReorderBinding)bind(component, view, R.layout.item_reorder);
  }
}
