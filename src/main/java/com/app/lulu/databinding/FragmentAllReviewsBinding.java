/*
 * Holds typed references to the views of the all-reviews layout and to its two data-binding
 * variables, a product item and a details view model. Every static inflate and bind overload ends
 * in the data-binding runtime with the fragment_all_reviews layout. The runtime builds the
 * concrete subclass, which fills the view fields and turns item changes into view updates. The
 * setters are abstract so that subclass decides whether assigning a variable flags dirty state and
 * schedules a rebind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.ProductDetailsModels;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentAllReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvReviewsRating;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProduct;

  /**
   * Backing field for getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * Backing field for getItem; the subclass reads the item's name, price and first image from it.
   */
  @Bindable
  protected ProductDetailsModels mItem;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected FragmentAllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView appCompatTextView8, CardView cardView2,
      AppCompatImageView imgBackArrow, AppCompatImageView ivProduct,
      LinearProgressIndicator progressIndicator, RecyclerView rvReviewsRating, TextView toolbarTitle,
      AppCompatTextView tvOldPrice, AppCompatTextView tvPrice, AppCompatTextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatTextView8 = appCompatTextView8;
    this.cardView2 = cardView2;
    this.imgBackArrow = imgBackArrow;
    this.ivProduct = ivProduct;
    this.progressIndicator = progressIndicator;
    this.rvReviewsRating = rvReviewsRating;
    this.toolbarTitle = toolbarTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  /**
   * Implemented by the generated subclass, which decides whether assigning this triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ProductDetailsModels item);

  @Nullable
  public ProductDetailsModels getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component from DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and creates its binding; the cast holds only because this
    // layout resource maps to this binding type.
    return ViewDataBinding.<FragmentAllReviewsBinding>inflateInternal(inflater, R.layout.fragment_all_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view is not attached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentAllReviewsBinding>inflateInternal(inflater, R.layout.fragment_all_reviews, null, false, component);
  }

  public static FragmentAllReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_all_reviews; the cast fails if the view came
    // from another layout.
    return (FragmentAllReviewsBinding)bind(component, view, R.layout.fragment_all_reviews);
  }
}
