/*
 * Holds typed references to the views and included-layout bindings of the cart screen, together
 * with the CartViewModel bound to it. Callers get an instance only through the static inflate or
 * bind methods. Each of them passes R.layout.fragment_cart and a binding component, the default
 * one unless a component is given, into ViewDataBinding. The constructor receives every view
 * already resolved and stores it in a final field, so the references cannot be reassigned
 * afterwards. The model is attached with setViewModel and read back with getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.CartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("unchecked")
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final MaterialButton btnStartShopping;

  @NonNull
  public final AppCompatImageView imageEmptyCart;

  /**
   * Fields of a Layout...Binding type are bindings of nested layouts rather than views, so reach
   * their inner views through that binding's own fields.
   */
  @NonNull
  public final LayoutAppliedPromotionsBinding layoutAppliedPromotions;

  @NonNull
  public final LayoutCartApplyCouponBinding layoutApplyCoupon;

  @NonNull
  public final LayoutCartPreviousOrderBinding layoutCartPreviousOrder;

  @NonNull
  public final LayoutCartRecentlyViewedBinding layoutCartRecentlyViewed;

  @NonNull
  public final LayoutCartSummaryBinding layoutCartSummary;

  @NonNull
  public final LayoutCartWishlistBinding layoutCartWishlist;

  @NonNull
  public final LayoutOrderPromotionsBinding layoutOrderPromotions;

  @NonNull
  public final LayoutCartPriceChangeBinding layoutPriceChange;

  @NonNull
  public final LayoutSavedCartBinding layoutSavedCart;

  @NonNull
  public final LayoutSwitchExpressBinding layoutSwitchExpress;

  @NonNull
  public final LayoutCartUndeliverableBinding layoutUndeliverable;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final ScrollView lytNoItems;

  @NonNull
  public final ConstraintLayout lytPlaceOrder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nestedScrollViewEmpty;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView rvGroupedItems;

  @NonNull
  public final TextView textEmptyCartOne;

  @NonNull
  public final TextView textEmptyCartTwo;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final TextView txtCartTotal;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtLabelDelivery;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSaveCart;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewClickBlocker;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Protected, so an instance is built only through a subclass, and the static factories below
   * return one. Every view argument must already have been looked up from _root. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observable local fields.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      MaterialButton btnPlaceOrder, MaterialButton btnStartShopping,
      AppCompatImageView imageEmptyCart, LayoutAppliedPromotionsBinding layoutAppliedPromotions,
      LayoutCartApplyCouponBinding layoutApplyCoupon,
      LayoutCartPreviousOrderBinding layoutCartPreviousOrder,
      LayoutCartRecentlyViewedBinding layoutCartRecentlyViewed,
      LayoutCartSummaryBinding layoutCartSummary, LayoutCartWishlistBinding layoutCartWishlist,
      LayoutOrderPromotionsBinding layoutOrderPromotions,
      LayoutCartPriceChangeBinding layoutPriceChange, LayoutSavedCartBinding layoutSavedCart,
      LayoutSwitchExpressBinding layoutSwitchExpress,
      LayoutCartUndeliverableBinding layoutUndeliverable,
      LinearLayoutCompat linearLayoutCompat, LinearProgressIndicator linearProgress,
      ScrollView lytNoItems, ConstraintLayout lytPlaceOrder, NestedScrollView nestedScrollView,
      NestedScrollView nestedScrollViewEmpty, CircularProgressIndicator progressCircular,
      RecyclerView rvGroupedItems, TextView textEmptyCartOne, TextView textEmptyCartTwo,
      TextView textView15, TextView textView3, TextView toolbarTitle, AppCompatTextView tvFour,
      AppCompatTextView tvOne, AppCompatTextView tvThree, AppCompatTextView tvTwo,
      TextView txtCartTotal, TextView txtChange, TextView txtLabelDelivery,
      TextView txtLabelTotal, TextView txtLocation, TextView txtSaveCart, View view1,
      View viewClickBlocker) {
    // The superclass call must come first. It records the component and root view that the base
    // class uses when it later binds and rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies and do no null checks. The @NonNull contract relies on the
    // caller passing views that exist in the layout.
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnStartShopping = btnStartShopping;
    this.imageEmptyCart = imageEmptyCart;
    this.layoutAppliedPromotions = layoutAppliedPromotions;
    this.layoutApplyCoupon = layoutApplyCoupon;
    this.layoutCartPreviousOrder = layoutCartPreviousOrder;
    this.layoutCartRecentlyViewed = layoutCartRecentlyViewed;
    this.layoutCartSummary = layoutCartSummary;
    this.layoutCartWishlist = layoutCartWishlist;
    this.layoutOrderPromotions = layoutOrderPromotions;
    this.layoutPriceChange = layoutPriceChange;
    this.layoutSavedCart = layoutSavedCart;
    this.layoutSwitchExpress = layoutSwitchExpress;
    this.layoutUndeliverable = layoutUndeliverable;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearProgress = linearProgress;
    this.lytNoItems = lytNoItems;
    this.lytPlaceOrder = lytPlaceOrder;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewEmpty = nestedScrollViewEmpty;
    this.progressCircular = progressCircular;
    this.rvGroupedItems = rvGroupedItems;
    this.textEmptyCartOne = textEmptyCartOne;
    this.textEmptyCartTwo = textEmptyCartTwo;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.txtCartTotal = txtCartTotal;
    this.txtChange = txtChange;
    this.txtLabelDelivery = txtLabelDelivery;
    this.txtLabelTotal = txtLabelTotal;
    this.txtLocation = txtLocation;
    this.txtSaveCart = txtSaveCart;
    this.view1 = view1;
    this.viewClickBlocker = viewClickBlocker;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored in mViewModel and how
   * expressions refresh. Passing null is allowed and detaches the model.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below with the default component. That overload inflates
    // with a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cart against root. When attachToRoot is true the inflated
    // tree is added to root. When it is false, root only supplies layout parameters, which is the
    // usual form for a fragment's onCreateView.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    // Use this overload when the fragment_cart view already exists, for example after inflating it
    // separately. It uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view. The result
    // is then cast to this type, so passing a view from another layout does not give a
    // FragmentCartBinding.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
