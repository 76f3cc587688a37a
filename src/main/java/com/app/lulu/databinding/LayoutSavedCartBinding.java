/*
 * Holds typed references to the views of the saved-cart layout so callers can reach them as
 * fields. Instances come only through the static inflate and bind factories, which pass
 * layout_saved_cart to ViewDataBinding. The concrete subclass that ViewDataBinding returns fills
 * the final fields through the protected constructor. Each factory without a component argument
 * forwards to its Object-taking overload with DataBindingUtil's default component, so both paths
 * end in the same library call.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutSavedCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddAll;

  @NonNull
  public final ImageView imageNext;

  /**
   * The four product image slots, imgProduct to imgProduct4, are separate fields rather than an
   * array, so code that fills them by position must pick the field for each index itself.
   */
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgProduct3;

  @NonNull
  public final ImageView imgProduct4;

  @NonNull
  public final ConstraintLayout layoutProducts;

  @NonNull
  public final AppCompatTextView textViewSavedCartSpinner;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final View viewMore;

  /**
   * Receives views already located by the subclass and stores them unchanged. _localFieldCount is
   * the number of observed fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected LayoutSavedCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddAll, ImageView imageNext, ImageView imgProduct, ImageView imgProduct2,
      ImageView imgProduct3, ImageView imgProduct4, ConstraintLayout layoutProducts,
      AppCompatTextView textViewSavedCartSpinner, TextView txtMore, View viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAll = btnAddAll;
    this.imageNext = imageNext;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgProduct4 = imgProduct4;
    this.layoutProducts = layoutProducts;
    this.textViewSavedCartSpinner = textViewSavedCartSpinner;
    this.txtMore = txtMore;
    this.viewMore = viewMore;
  }

  /**
   * root supplies layout parameters for the inflated view, and it becomes the view's parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedCartBinding>inflateInternal(inflater, R.layout.layout_saved_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutSavedCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedCartBinding>inflateInternal(inflater, R.layout.layout_saved_cart, null, false, component);
  }

  /**
   * The lookup is keyed on layout_saved_cart, so the view passed in must have been inflated from
   * that layout for the cast in the two-argument overload to hold.
   */
  public static LayoutSavedCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSavedCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSavedCartBinding)bind(component, view, R.layout.layout_saved_cart);
  }
}
