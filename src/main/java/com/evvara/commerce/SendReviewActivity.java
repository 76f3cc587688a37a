/*
 * Collects a rating, a title and a message for one product, whose key comes from the launching
 * intent, and posts them as a review for the site stored in preferences. Pressing send validates
 * the form, logs a rating event, shows progress and enqueues the request. The callback hides the
 * progress and closes the screen when a success body arrives, or after a parsed error body has
 * been passed to handleError. The rating bar's change listener keeps the rating at no less than
 * one star.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.models.ReviewModel;
import com.evvara.commerce.service.ServiceConnector;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendReviewActivity extends BaseActivity {

    /**
     * Intent extra key under which the product key arrives; it is read once in onCreate.
     */
    public static String PRODUCT_KEY = "producuct_key";

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.etxtTitle)
    MaterialEditText etxtTitle;
    @BindView(R.id.etxtMessage)
    MaterialEditText etxtMessage;

    public SharedPreferences mSharedPreferences;
    private String mProductKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        // Null when the extra is absent, in which case isFormValid rejects every send.
        mProductKey = this.getIntent().getStringExtra(PRODUCT_KEY);
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Any rating below 1 is set back to 1; that setRating fires the listener again with
            // 1.0, which passes the check, so the listener does not loop.
            if (rating < 1.0f) {
                ratingBar.setRating(1.0f);
            }
        });

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_send_review;
    }

    /**
     * Rejects an empty title, an empty message, a zero rating or a missing product key; text is
     * not trimmed, so input of only spaces passes.
     */
    private boolean isFormValid(){
        if (Objects.requireNonNull(etxtTitle.getText()).toString().equals("")){
            return false;
        }
        else if (Objects.requireNonNull(etxtMessage.getText()).toString().equals("")){
            return false;
        }
        else if (ratingBar.getRating() == 0){
            return false;
        }
        else if (mProductKey == null){
            return false;
        }

        return true;
    }


    /**
     * The rating is logged as the event's value and maxRatingValue as its scale; the caller passes
     * 5.
     */
    public void logRateEvent(String contentType, String content, String conentId, int maxRatingValue, double value)
    {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, conentId);
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, maxRatingValue);
        logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, value, params);
    }


    private void sendReview()
    {

        if (isFormValid()){

            String title = Objects.requireNonNull(etxtTitle.getText()).toString();
            String comment = Objects.requireNonNull(etxtMessage.getText()).toString();
            // The float rating is sent as text, so four stars becomes "4.0".
            String rating = String.valueOf(ratingBar.getRating());

            ReviewModel review = new ReviewModel();
            review.setHeadline(title);
            review.setComment(comment);
            review.setRating(rating);

            this.showProgress();

            // The comment is logged as the content and the title as the content id.
            logRateEvent("Apply Rating", comment, title, 5, ratingBar.getRating());

            String siteId = mSharedPreferences.getString("site_id","lulu-ae");

            ServiceConnector.getInstance().service().sendReview(siteId,mProductKey, "DEFAULT", review).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    SendReviewActivity.this.hideProgress();

                    // An error body is parsed as a JSON object and passed to handleError before
                    // the screen closes; if parsing throws, a toast is shown instead.
                    if (response.errorBody() != null) {
                        try {
                            // If the error body does not parse, a general message is shown and
                            // the screen stays open.
                            JsonObject jsonObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                            SendReviewActivity.this.handleError(jsonObject);
                            SendReviewActivity.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            SendReviewActivity.this.toast("Review could not be sent!");
                        }
                    }

                    if (response.body() != null) {
                        SendReviewActivity.this.toast(getString(R.string.success));
                        SendReviewActivity.this.finish();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only hides the progress, leaving the form filled in for
                    // another attempt.
                    SendReviewActivity.this.hideProgress();
                }
            });

        }
        else {
            toast("Please fill all fields!");
        }
    }


    @OnClick(R.id.btnSend)
    public void onSend(){
        sendReview();
    }


    @OnClick(R.id.btnBack)
    public void onBack(){
        this.finish();
    }
}
