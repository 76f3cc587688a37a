/*
 * Connects ReviewsActivity's annotated view fields to the views in its layout, and routes clicks
 * on the send-review and back buttons to onSendReview and onBack. The constructor looks up each
 * view in the given root and fails if one is missing or has the wrong type. unbind undoes this by
 * clearing the fields and both click listeners, and may run only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReviewsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a second call.
     */
    private ReviewsActivity target;

    /**
     * Kept only so unbind can remove the listeners: the first is the send-review button, the
     * second the back button.
     */
    private View view2131362004;
    private View view2131361911;

    public ReviewsActivity_ViewBinding(ReviewsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
        this.target = target;

        View view;
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
        target.txtAverageRating = Utils.findRequiredViewAsType(source, R.id.txtAverageRating, "field 'txtAverageRating'", TextView.class);
        target.textNoReview = Utils.findRequiredViewAsType(source, R.id.textNoReview, "field 'textNoReview'", TextView.class);
        target.layoutAverageRating = Utils.findRequiredViewAsType(source, R.id.layoutAverageRating, "field 'layoutAverageRating'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        // Found as a plain View first because it serves both the field and the click method, then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.btnSendReview, "field 'btnSendReview' and method 'onSendReview'");
        target.btnSendReview = Utils.castView(view, R.id.btnSendReview, "field 'btnSendReview'", TextView.class);
        view2131362004 = view;
        // The debouncing listener drops rapid repeat clicks before calling doClick, in addition to
        // the activity's own two-second guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendReview();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        ReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind throws instead of running
        // again.
        this.target = null;

        target.rView = null;
        target.txtAverageRating = null;
        target.textNoReview = null;
        target.layoutAverageRating = null;
        target.ratingBar = null;
        target.btnSendReview = null;

        // Removing the listeners drops their references to the activity.
        view2131362004.setOnClickListener(null);
        view2131362004 = null;
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
    }
}
