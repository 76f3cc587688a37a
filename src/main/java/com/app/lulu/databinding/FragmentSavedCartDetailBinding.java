/*
 * Holds typed references to the eleven views of the fragment_saved_cart_detail layout, plus a slot
 * for a SavedCartViewModel. Static factories either inflate that layout or bind an existing root.
 * Every factory ends in a ViewDataBinding call carrying R.layout.fragment_saved_cart_detail, and
 * the concrete subclass fills the final view fields once, through the protected constructor.
 * setViewModel belongs to that subclass, while getViewModel returns the field that the subclass
 * writes.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentSavedCartDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final CardView amountCard;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnMoveToCart;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvPhotographyCart;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totAmountTxt;

  @NonNull
  public final TextView txtDeleteCart;

  @NonNull
  public final View viewClickBlocker;

  /**
   * Starts null and changes only through the subclass's setViewModel; getViewModel reports the
   * latest value.
   */
  @Bindable
  protected SavedCartViewModel mViewModel;

  /**
   * Views are bound by position, so the subclass must pass them in this order; the four TextView
   * parameters (amount, toolbarTitle, totAmountTxt, txtDeleteCart) share a type, and a swap among
   * them would go unnoticed by the compiler.
   */
  protected FragmentSavedCartDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, CardView amountCard, AppBarLayout appBarLayout,
      MaterialButton btnMoveToCart, AppCompatImageView imgBackArrow,
      LinearProgressIndicator progressIndicator, RecyclerView rvPhotographyCart,
      TextView toolbarTitle, TextView totAmountTxt, TextView txtDeleteCart, View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountCard = amountCard;
    this.appBarLayout = appBarLayout;
    this.btnMoveToCart = btnMoveToCart;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvPhotographyCart = rvPhotographyCart;
    this.toolbarTitle = toolbarTitle;
    this.totAmountTxt = totAmountTxt;
    this.txtDeleteCart = txtDeleteCart;
    this.viewClickBlocker = viewClickBlocker;
  }

  public abstract void setViewModel(@Nullable SavedCartViewModel viewModel);

  @Nullable
  public SavedCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards to the four-argument overload; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout's resource id through ViewDataBinding and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentSavedCartDetailBinding>inflateInternal(inflater, R.layout.fragment_saved_cart_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCartDetailBinding>inflateInternal(inflater, R.layout.fragment_saved_cart_detail, null, false, component);
  }

  public static FragmentSavedCartDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_saved_cart_detail layout; the default
    // component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCartDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves a binding for this layout id on the view, and the result is cast to
    // this type.
    return (FragmentSavedCartDetailBinding)bind(component, view, R.layout.fragment_saved_cart_detail);
  }
}
