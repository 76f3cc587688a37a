/*
 * Declares typed handles to every view of the seller details screen and the static entry points
 * that inflate or attach that layout. Each handle is final and is received once through the
 * protected constructor, which a subclass feeds from a mapped bindings array, so no view lookup
 * happens here. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_seller_details, and both bind overloads end in the base bind with that same
 * layout id. The one-argument forms of each supply DataBindingUtil's default component. The only
 * mutable state is the view model reference, read through getViewModel and written by the
 * subclass's setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.SellerDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so the binding logic for the layout lives in a subclass. Callers hold this type and
 * reach views through its public fields.
 */
public abstract class FragmentSellerDetailsBinding extends ViewDataBinding {
  /**
   * The subclass passes this bar to the top-inset adapter on every pass where dirty bit 0x2 is
   * set.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnSeeAll;

  @NonNull
  public final MaterialButton btnViewAllProducts;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final AppCompatImageView imageBanner;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutApprovalDelay;

  @NonNull
  public final LinearLayout layoutApprovalRate;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Target of the bottom-inset margin adapter in the subclass's executeBindings.
   */
  @NonNull
  public final ConstraintLayout layoutLinear;

  @NonNull
  public final MaterialCardView layoutLogo;

  @NonNull
  public final ConstraintLayout layoutPolicyList;

  @NonNull
  public final LinearLayout layoutRegisteredSince;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutShippingCountry;

  @NonNull
  public final ConstraintLayout layoutTopRatedProducts;

  @NonNull
  public final ConstraintLayout layoutTrendingNow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerPolicyList;

  @NonNull
  public final RecyclerView recyclerTopRatedProducts;

  @NonNull
  public final RecyclerView recyclerTrendingNow;

  @NonNull
  public final AppCompatTextView textApprovalDelay;

  @NonNull
  public final AppCompatTextView textApprovalDelayValue;

  @NonNull
  public final AppCompatTextView textApprovalRate;

  @NonNull
  public final AppCompatTextView textApprovalRateValue;

  @NonNull
  public final AppCompatTextView textPolicyData;

  @NonNull
  public final AppCompatTextView textRegisteredSince;

  @NonNull
  public final AppCompatTextView textRegisteredSinceValue;

  @NonNull
  public final AppCompatTextView textSellerName;

  @NonNull
  public final AppCompatTextView textSellerStatus;

  @NonNull
  public final AppCompatTextView textShippingCountry;

  @NonNull
  public final AppCompatTextView textShippingCountryValue;

  @NonNull
  public final AppCompatTextView textTopRatedProducts;

  @NonNull
  public final AppCompatTextView textTrendingNow;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtAddReview;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Protected so the subclass setter can write it. It stays null, and getViewModel returns null,
   * until setViewModel is called.
   */
  @Bindable
  protected SellerDetailsViewModel mViewModel;

  protected FragmentSellerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, MaterialButton btnSeeAll,
      MaterialButton btnViewAllProducts, CardView cardBanner, AppCompatImageView imageBanner,
      AppCompatImageView imageLogo, AppCompatImageView imgSearch,
      LinearLayout layoutApprovalDelay, LinearLayout layoutApprovalRate,
      ConstraintLayout layoutHeader, ConstraintLayout layoutLinear, MaterialCardView layoutLogo,
      ConstraintLayout layoutPolicyList, LinearLayout layoutRegisteredSince,
      ConstraintLayout layoutSearch, LinearLayout layoutShippingCountry,
      ConstraintLayout layoutTopRatedProducts, ConstraintLayout layoutTrendingNow,
      NestedScrollView nestedScrollView, LinearProgressIndicator progressIndicator,
      RecyclerView recyclerPolicyList, RecyclerView recyclerTopRatedProducts,
      RecyclerView recyclerTrendingNow, AppCompatTextView textApprovalDelay,
      AppCompatTextView textApprovalDelayValue, AppCompatTextView textApprovalRate,
      AppCompatTextView textApprovalRateValue, AppCompatTextView textPolicyData,
      AppCompatTextView textRegisteredSince, AppCompatTextView textRegisteredSinceValue,
      AppCompatTextView textSellerName, AppCompatTextView textSellerStatus,
      AppCompatTextView textShippingCountry, AppCompatTextView textShippingCountryValue,
      AppCompatTextView textTopRatedProducts, AppCompatTextView textTrendingNow, TextView tvSearch,
      TextView txtAddReview, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnSeeAll = btnSeeAll;
    this.btnViewAllProducts = btnViewAllProducts;
    this.cardBanner = cardBanner;
    this.imageBanner = imageBanner;
    this.imageLogo = imageLogo;
    this.imgSearch = imgSearch;
    this.layoutApprovalDelay = layoutApprovalDelay;
    this.layoutApprovalRate = layoutApprovalRate;
    this.layoutHeader = layoutHeader;
    this.layoutLinear = layoutLinear;
    this.layoutLogo = layoutLogo;
    this.layoutPolicyList = layoutPolicyList;
    this.layoutRegisteredSince = layoutRegisteredSince;
    this.layoutSearch = layoutSearch;
    this.layoutShippingCountry = layoutShippingCountry;
    this.layoutTopRatedProducts = layoutTopRatedProducts;
    this.layoutTrendingNow = layoutTrendingNow;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.recyclerPolicyList = recyclerPolicyList;
    this.recyclerTopRatedProducts = recyclerTopRatedProducts;
    this.recyclerTrendingNow = recyclerTrendingNow;
    this.textApprovalDelay = textApprovalDelay;
    this.textApprovalDelayValue = textApprovalDelayValue;
    this.textApprovalRate = textApprovalRate;
    this.textApprovalRateValue = textApprovalRateValue;
    this.textPolicyData = textPolicyData;
    this.textRegisteredSince = textRegisteredSince;
    this.textRegisteredSinceValue = textRegisteredSinceValue;
    this.textSellerName = textSellerName;
    this.textSellerStatus = textSellerStatus;
    this.textShippingCountry = textShippingCountry;
    this.textShippingCountryValue = textShippingCountryValue;
    this.textTopRatedProducts = textTopRatedProducts;
    this.textTrendingNow = textTrendingNow;
    this.tvSearch = tvSearch;
    this.txtAddReview = txtAddReview;
    this.view1 = view1;
  }

  /**
   * Left to the subclass, which decides whether assigning a model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable SellerDetailsViewModel viewModel);

  @Nullable
  public SellerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated view is added to it. The
   * caller gets the binding, with the view available as its root.
   */
  @NonNull
  public static FragmentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and passed through unchanged. The three-argument overload reaches
   * this method with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerDetailsBinding>inflateInternal(inflater, R.layout.fragment_seller_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for a view the caller places itself.
   */
  @NonNull
  public static FragmentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, LayoutInflater does not resolve the XML root's layout_
    // parameters against any parent.
    return ViewDataBinding.<FragmentSellerDetailsBinding>inflateInternal(inflater, R.layout.fragment_seller_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentSellerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view should come from. The result is cast
    // because the base method returns the general binding type.
    return (FragmentSellerDetailsBinding)bind(component, view, R.layout.fragment_seller_details);
  }
}
