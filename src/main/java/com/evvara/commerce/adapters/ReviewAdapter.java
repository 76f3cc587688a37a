/*
 * Lists product reviews in a RecyclerView, one row per ReviewModel, filling in headline, comment,
 * author, star rating and date. Holders are created once and refilled on every bind. For that
 * reason the author and date fields are set on both branches instead of being left from a recycled
 * row.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.ReviewModel;
import com.evvara.commerce.modules.DateManager;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Assigned by reference, so the item count is the current size of the caller's list.
     */
    private List<ReviewModel> mReviews;

    public ReviewAdapter(Context mContext, List<ReviewModel> mReviews) {
        this.mContext = mContext;
        this.mReviews = mReviews;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ReviewModel mReviewModel = mReviews.get(position);

        // A null review is skipped, leaving the recycled holder with the previous row's content.
        if (mReviewModel != null) {

            holder.txtReviewTitle.setText(mReviewModel.getHeadline());
            holder.txtReviewDetail.setText(mReviewModel.getComment());

            String alias = mReviewModel.getAlias();
            // A null or empty alias shows the fixed text "Anonymous", so no row shows an empty
            // author.
            if (alias != null && !alias.equalsIgnoreCase("")) {
                holder.txtReviewPerson.setText(alias);
            } else {
                holder.txtReviewPerson.setText("Anonymous");
            }

            // The rating arrives as a string and is parsed here. Example: "4" gives 4.0 stars,
            // while a null or non-numeric rating throws during binding.
            holder.ratingBarReview.setRating(Float.parseFloat(mReviewModel.getRating()));
            // The date is formatted only when present. A null date clears the field.
            if (mReviewModel.getDate() != null) {
                holder.txtReviewDate.setText(DateManager.getFromattedTime(mReviewModel.getDate()));
            } else {
                holder.txtReviewDate.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Its fields are filled by
     * ButterKnife.bind through the matching binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutReviews)
        LinearLayout layoutReviews;
        @BindView(R.id.txtReviewTitle)
        TextView txtReviewTitle;
        @BindView(R.id.ratingBarReview)
        RatingBar ratingBarReview;
        @BindView(R.id.txtReviewDetail)
        TextView txtReviewDetail;
        @BindView(R.id.txtReviewPerson)
        TextView txtReviewPerson;
        @BindView(R.id.txtReviewDate)
        TextView txtReviewDate;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
