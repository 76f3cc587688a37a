/*
 * Exposes the nine views of the fragment_rate_seller layout as public final fields, along with a
 * RateSellerViewModel reference. The static inflate and bind methods create or look up a binding
 * for that layout. The concrete subclass constructor receives the views and stores each one in its
 * field. setViewModel, implemented in the subclass, is how the view model reaches mViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_rate_seller.
 */
public abstract class FragmentRateSellerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backArrow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtQuestion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAllRateSeller;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last assigned, including
   * null.
   */
  @Bindable
  protected com.app.lulu.view.ui.seller.RateSellerViewModel mViewModel;

  /**
   * The subclass calls this after casting its bindings array; the argument order here fixes the
   * cast order there.
   */
  protected FragmentRateSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backArrow,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnSubmit,
      com.google.android.material.textfield.TextInputEditText edtQuestion,
      androidx.constraintlayout.widget.ConstraintLayout layoutBottom,
      androidx.core.widget.NestedScrollView nestedScrollView,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.appcompat.widget.AppCompatRatingBar ratingBar,
      androidx.recyclerview.widget.RecyclerView rvAllRateSeller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtQuestion = edtQuestion;
    this.layoutBottom = layoutBottom;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.rvAllRateSeller = rvAllRateSeller;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.seller.RateSellerViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.seller.RateSellerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true; in both cases the default
   * component is used.
   */
  @NonNull
  public static FragmentRateSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateSellerBinding>inflateInternal(inflater, R.layout.fragment_rate_seller, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, using the default component.
   */
  @NonNull
  public static FragmentRateSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateSellerBinding>inflateInternal(inflater, R.layout.fragment_rate_seller, null, false, component);
  }

  /**
   * For a view already inflated from fragment_rate_seller, returns its binding through the default
   * component.
   */
  public static FragmentRateSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_rate_seller as the expected layout and casts the returned
    // ViewDataBinding to this class.
    return (FragmentRateSellerBinding)bind(component, view, R.layout.fragment_rate_seller);
  }
}
