/*
 * Holds typed references to the views of the saved-cart layout and to a bindable view model, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * A subclass constructor receives the located views and passes them up, so each @NonNull view
 * field is assigned once and never changes. Callers inflate or bind first, then hand over a view
 * model through setViewModel, which the subclass implements; getViewModel returns whatever was
 * last stored.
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
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract because setViewModel has no body here, so every instance is a subclass that implements
 * it.
 */
public abstract class FragmentSavedCartFromCartBinding extends ViewDataBinding {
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
  public final RecyclerView rvSavedCart;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totAmountTxt;

  @NonNull
  public final View viewClickBlocker;

  /**
   * Protected so the subclass's setViewModel can write it. It stays null until a view model is
   * set.
   */
  @Bindable
  protected SavedCartFromCartViewModel mViewModel;

  protected FragmentSavedCartFromCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, CardView amountCard, AppBarLayout appBarLayout, MaterialButton btnMoveToCart,
      AppCompatImageView imgBackArrow, LinearProgressIndicator progressIndicator,
      RecyclerView rvSavedCart, TextView toolbarTitle, TextView totAmountTxt, View viewClickBlocker) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned; the views arrive already cast, in the order this
    // signature lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountCard = amountCard;
    this.appBarLayout = appBarLayout;
    this.btnMoveToCart = btnMoveToCart;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvSavedCart = rvSavedCart;
    this.toolbarTitle = toolbarTitle;
    this.totAmountTxt = totAmountTxt;
    this.viewClickBlocker = viewClickBlocker;
  }

  public abstract void setViewModel(@Nullable SavedCartFromCartViewModel viewModel);

  @Nullable
  public SavedCartFromCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has registered one, and the
    // four-argument overload passes it on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved_cart_from_cart, adds it to root only when
    // attachToRoot is true, and returns the binding created for the layout's root view.
    return ViewDataBinding.<FragmentSavedCartFromCartBinding>inflateInternal(inflater, R.layout.fragment_saved_cart_from_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartFromCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, LayoutInflater does not turn the root element's layout
    // attributes into layout params, so the caller must supply them when it adds the view.
    return ViewDataBinding.<FragmentSavedCartFromCartBinding>inflateInternal(inflater, R.layout.fragment_saved_cart_from_cart, null, false, component);
  }

  /**
   * Use this for a view that was inflated from this layout by other means, instead of inflating a
   * second copy.
   */
  public static FragmentSavedCartFromCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCartFromCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class by layout id; the cast only succeeds if the view
    // really came from fragment_saved_cart_from_cart.
    return (FragmentSavedCartFromCartBinding)bind(component, view, R.layout.fragment_saved_cart_from_cart);
  }
}
