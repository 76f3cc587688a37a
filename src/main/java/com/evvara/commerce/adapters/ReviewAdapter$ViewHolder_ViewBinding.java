/*
 * Connects the review row's views to the ViewHolder fields and releases them on unbind, following
 * ButterKnife's view-binding form. The constructor looks up all six views in the row, and unbind
 * nulls each field and the stored target.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class ReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as released.
   */
  private ReviewAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a row layout missing any of these ids, or using another view
   * type, makes binding fail with an exception naming the field.
   */
  public ReviewAdapter$ViewHolder_ViewBinding(ReviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutReviews = Utils.findRequiredViewAsType(source, R.id.layoutReviews, "field 'layoutReviews'", LinearLayout.class);
    target.txtReviewTitle = Utils.findRequiredViewAsType(source, R.id.txtReviewTitle, "field 'txtReviewTitle'", TextView.class);
    target.ratingBarReview = Utils.findRequiredViewAsType(source, R.id.ratingBarReview, "field 'ratingBarReview'", RatingBar.class);
    target.txtReviewDetail = Utils.findRequiredViewAsType(source, R.id.txtReviewDetail, "field 'txtReviewDetail'", TextView.class);
    target.txtReviewPerson = Utils.findRequiredViewAsType(source, R.id.txtReviewPerson, "field 'txtReviewPerson'", TextView.class);
    target.txtReviewDate = Utils.findRequiredViewAsType(source, R.id.txtReviewDate, "field 'txtReviewDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutReviews = null;
    target.txtReviewTitle = null;
    target.ratingBarReview = null;
    target.txtReviewDetail = null;
    target.txtReviewPerson = null;
    target.txtReviewDate = null;
  }
}
