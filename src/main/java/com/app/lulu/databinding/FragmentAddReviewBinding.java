/*
 * Holds typed references to the views of the add-review layout and a bindable AddReviewViewModel.
 * Static factories either inflate R.layout.fragment_add_review or bind a view already inflated
 * from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the fixed layout id to ViewDataBinding. A
 * subclass supplies the view instances through the protected constructor and implements
 * setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.review.AddReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers get an instance through inflate or bind; the protected constructor is for the subclass
 * that maps the layout's views to these fields.
 */
public abstract class FragmentAddReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final Button btnSubmitReview;

  @NonNull
  public final TextInputEditText edtReviewDesc;

  @NonNull
  public final TextInputEditText edtReviewTitle;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final TextInputLayout layReviewDesc;

  @NonNull
  public final TextInputLayout layReviewTitle;

  @NonNull
  public final ConstraintLayout layoutLinear;

  @NonNull
  public final NestedScrollView layoutNested;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtAddReview;

  @NonNull
  public final TextView txtProductAmount;

  @NonNull
  public final TextView txtProductName01;

  @NonNull
  public final TextView txtSelectRating;

  /**
   * view10 and viewShadow are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View viewShadow;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored most recently.
   */
  @Bindable
  protected AddReviewViewModel mViewModel;

  /**
   * Parameters are positional and several share TextView or TextInputEditText, so the subclass
   * must pass them in this exact order or fields end up holding the wrong views.
   */
  protected FragmentAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, Button btnSubmitReview,
      TextInputEditText edtReviewDesc, TextInputEditText edtReviewTitle, ImageView imgProduct2,
      TextInputLayout layReviewDesc, TextInputLayout layReviewTitle,
      ConstraintLayout layoutLinear, NestedScrollView layoutNested,
      LinearProgressIndicator progressIndicator, AppCompatRatingBar ratingBar,
      TextView txtAddReview, TextView txtProductAmount, TextView txtProductName01,
      TextView txtSelectRating, View view10, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnSubmitReview = btnSubmitReview;
    this.edtReviewDesc = edtReviewDesc;
    this.edtReviewTitle = edtReviewTitle;
    this.imgProduct2 = imgProduct2;
    this.layReviewDesc = layReviewDesc;
    this.layReviewTitle = layReviewTitle;
    this.layoutLinear = layoutLinear;
    this.layoutNested = layoutNested;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.txtAddReview = txtAddReview;
    this.txtProductAmount = txtProductAmount;
    this.txtProductName01 = txtProductName01;
    this.txtSelectRating = txtSelectRating;
    this.view10 = view10;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract; the subclass decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AddReviewViewModel viewModel);

  @Nullable
  public AddReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the hierarchy is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.fragment_add_review and returns its
    // binding as this type.
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_add_review.
   */
  public static FragmentAddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fixed layout id and casts the result to this type.
    return (FragmentAddReviewBinding)bind(component, view, R.layout.fragment_add_review);
  }
}
