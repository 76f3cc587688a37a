/*
 * Declares the views of a review-and-rating row and its ReviewsAndRatings item for the
 * item_review_rating layout; a subclass implements setItem and binds the item to the views. The
 * static inflate and bind methods create the binding or attach it to an existing view, using the
 * default component unless one is passed.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.ReviewsAndRatings;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReviewRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final MaterialTextView tvRating;

  /**
   * Exposed through getItem; only setItem in a subclass assigns it.
   */
  @Bindable
  protected ReviewsAndRatings mItem;

  /**
   * Subclasses hand in the four views in this order after mapping the layout.
   */
  protected ItemReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDivider, TextView textView29, TextView textView30,
      MaterialTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvRating = tvRating;
  }

  public abstract void setItem(@Nullable ReviewsAndRatings item);

  @Nullable
  public ReviewsAndRatings getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewRatingBinding>inflateInternal(inflater, R.layout.item_review_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewRatingBinding>inflateInternal(inflater, R.layout.item_review_rating, null, false, component);
  }

  /**
   * Expects a view inflated from item_review_rating.
   */
  public static ItemReviewRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewRatingBinding)bind(component, view, R.layout.item_review_rating);
  }
}
