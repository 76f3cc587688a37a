/*
 * Shows a product's reviews. onCreate reads the product key and average rating from the launching
 * intent, and loads the saved user from shared preferences to decide whether the send-review
 * button is shown. When a positive rating was passed, it fetches reviews and fills the
 * average-rating header. getReviews sends an asynchronous request whose callback either passes an
 * error body to handleError or turns the "reviews" array into ReviewModel objects in mReviews,
 * which setAdapter then puts in the list. Tapping send opens SendReviewActivity with the same
 * product key.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.ReviewAdapter;
import com.evvara.commerce.models.ReviewModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewsActivity extends BaseActivity {

    /**
     * Intent extra keys: PRODUCT_KEY carries the product key string and PRODUCT_RATING a float
     * average rating.
     */
    public static String PRODUCT_KEY = "product_key";
    public static String PRODUCT_RATING = "product_rating";

    @BindView(R.id.rView)
    RecyclerView rView;

    @BindView(R.id.txtAverageRating)
    TextView txtAverageRating;

    @BindView(R.id.textNoReview)
    TextView textNoReview;

    @BindView(R.id.layoutAverageRating)
    LinearLayout layoutAverageRating;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.btnSendReview)
    TextView btnSendReview;

    private String mProductKey;
    private float mProductRating = 0;
    private List<ReviewModel> mReviews;
    /**
     * Set by onSendReview and cleared two seconds later by a posted task, so taps in between do
     * nothing.
     */
    private boolean isSaveButtonClicked = false;

    public SharedPreferences mSharedPreferences;
    private UserModel mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used just below, so they must already be set when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE);

        if (getIntent() != null && getIntent().getExtras() != null){
            Bundle extras = getIntent().getExtras();
            // If extras are present but hold no key, mProductKey becomes "" rather than null,
            // which still passes the later null check.
            mProductKey = extras.getString(PRODUCT_KEY, "");
            mProductRating = extras.getFloat(PRODUCT_RATING, 0.0f);

            String user = mSharedPreferences.getString("user", "");
            // An empty stored string means no saved user, so mUser stays null and the send button
            // is hidden.
            if (!user.equalsIgnoreCase("")) {
                UserModel u = new Gson().fromJson(user, UserModel.class);
                if (u != null) {
                    mUser = u;
                }
            }

            if (mUser != null){
                btnSendReview.setVisibility(View.VISIBLE);
            } else {
                btnSendReview.setVisibility(View.GONE);
            }

            // Reviews are fetched only for a positive rating, so a product passed with rating 0
            // shows no header and sends no request.
            if (mProductKey != null && mProductRating > 0.0f){
                getReviews();
                setReviewDetail();
            } else {
                layoutAverageRating.setVisibility(View.GONE);
            }
        } else {
            layoutAverageRating.setVisibility(View.GONE);
        }
    }

    private void setReviewDetail(){
        if (mProductRating > 0.0f){
            layoutAverageRating.setVisibility(View.VISIBLE);
            // One decimal place in the default locale, so 3.67 shows as "3.7".
            txtAverageRating.setText(String.format("%.1f", mProductRating));
            ratingBar.setRating(mProductRating);
        } else {
            layoutAverageRating.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the site id from preferences, falling back to a fixed default, and shows progress
     * until one of the two callbacks hides it; Retrofit delivers both callbacks on the main
     * thread, so they may touch views.
     */
    private void getReviews(){
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().productReviews(siteId, mProductKey, "DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // An error body marks a non-success response. It is parsed as a JSON object for
                // handleError; a body that cannot be read, or that is not an object, is only
                // printed.
                if (response.errorBody() != null) {
                    try {
                        JsonObject error = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(error);
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.body() != null){
                        JsonArray reviews = response.body().getAsJsonArray("reviews");
                        // If the "reviews" key is missing, the list and the no-review text keep
                        // their layout state.
                        if (reviews != null && !reviews.isJsonNull()){
                            // This local list shadows the field and is copied into it only when it
                            // is non-empty.
                            List<ReviewModel> mReviews = ReviewModel.reviewsFromJSON(reviews);
                            if (mReviews.size() > 0){
                                textNoReview.setVisibility(View.GONE);
                                rView.setVisibility(View.VISIBLE);
                                ReviewsActivity.this.mReviews = mReviews;
                                setAdapter();
                            } else {
                                textNoReview.setVisibility(View.VISIBLE);
                                rView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only hides the progress; nothing else on screen changes.
                hideProgress();
            }
        });
    }


    /**
     * Creates a new layout manager and adapter on each call, and does nothing while mReviews is
     * null.
     */
    private void setAdapter() {
        if (mReviews != null){
            rView.setLayoutManager(new LinearLayoutManager(this));
            rView.setAdapter(new ReviewAdapter(this, mReviews));
        }
    }

    @OnClick(R.id.btnSendReview)
    public void onSendReview(){
        if (!isSaveButtonClicked) {
            // new Handler() uses the calling thread's looper, here the main thread, so the reset
            // runs on the UI thread.
            isSaveButtonClicked = true;
            // Ignore repeated taps for two seconds
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            // The key check comes after the flag is set, so a tap without a key still blocks taps
            // for two seconds.
            if (mProductKey != null){
                Intent intent = new Intent(this, SendReviewActivity.class);
                intent.putExtra(SendReviewActivity.PRODUCT_KEY, mProductKey);
                startActivity(intent);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_reviews;
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
