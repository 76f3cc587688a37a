/*
 * Lists the signed-in user's vouchers and shows a card built from the user saved in shared
 * preferences. onCreate calls updateUI, which calls getVouchers. That method first fills the card
 * with the user's name, card number and a QR code of the card number, then requests vouchers for
 * the stored site id and on success hands them to CouponAdapter. setShowDialog and onDismiss fade
 * the card detail panel in and out; setShowDialog is public, so it can be called from outside this
 * class.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.evvara.commerce.adapters.CouponAdapter;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.VoucherModel;
import com.evvara.commerce.service.ServiceConnector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardsCouponsActivity extends BaseActivity {


    @BindView(R.id.rView)
    RecyclerView rView;

    @BindView(R.id.layoutCouponDetail)
    RelativeLayout layoutCouponDetail;

    @BindView(R.id.txtCouponUser)
    TextView txtCouponUser;

    @BindView(R.id.txtCouponNumber)
    TextView txtCouponNumber;

    @BindView(R.id.imgNoCoupon)
    ImageView imgNoCoupon;

    @BindView(R.id.imgCouponBarcode)
    ImageView imgCouponBarcode;

    public SharedPreferences mSharedPreferences;

    private UserModel mUser;

    /**
     * Assigned only from a successful voucher response; setAdapter reads its size, so it must be
     * set before setAdapter runs.
     */
    private List<VoucherModel> mVouchers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE);

        updateUI();
    }

    private void updateUI()
    {
        // Filling the card and requesting vouchers both happen inside getVouchers.
        getVouchers();
    }

    /**
     * Reads the stored user again on each call; if the string is empty or parses to null, mUser
     * keeps its previous value.
     */
    private void fillCard() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE);

        String user = mSharedPreferences.getString("user", "");
        if (user != null && !user.equalsIgnoreCase("")) {
            UserModel u = new Gson().fromJson(user, UserModel.class);
            if (u != null) {
                mUser = u;
            }
        }

        // Without both a first and a last name, nothing on the card is set, including the QR code.
        if (mUser != null && mUser.getFirstName() != null && mUser.getLastName() != null) {
            String userName = mUser.getFirstName() + " " + mUser.getLastName();
            txtCouponUser.setText(userName);
            txtCouponNumber.setText(mUser.getMaxxingCardId());

            getResources().getDimension(R.dimen.coupon_barcode_image_size);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = null;
            try {
                // A null or empty card number skips encoding. Otherwise it is encoded as a 400 by
                // 400 pixel QR code, and an encoding failure is only printed.
                if (mUser.getMaxxingCardId() != null && !mUser.getMaxxingCardId().isEmpty())
                    bitmap = barcodeEncoder.encodeBitmap(mUser.getMaxxingCardId(), BarcodeFormat.QR_CODE, 400, 400);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // When no bitmap was made, the barcode image keeps whatever the layout gave it.
            if (bitmap != null) Glide.with(this).load(bitmap).into(imgCouponBarcode);
        }
    }

    private void getVouchers()
    {
        showProgress();
        // The card is filled synchronously before the request is sent, so it shows even if the
        // request fails.
        fillCard();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getLuluVouchers(siteId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                JsonObject body = response.body();
                // Only a body whose voucher key holds a JSON array is used. Anything else,
                // including an error response with no body, leaves the list unchanged.
                if(body != null && body.has("luluVouchers") && body.get("luluVouchers").isJsonArray())
                {
                    JsonArray jsonArray = body.getAsJsonArray("luluVouchers");
                    if (jsonArray != null && !jsonArray.isJsonNull()) {
                        List<VoucherModel> vouchers = VoucherModel.vouchersFromJSON(jsonArray);
                        mVouchers = vouchers;
                        setAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    private void setAdapter() {
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(new CouponAdapter(this, mVouchers));
        // The empty-state image is shown only when the parsed list has no entries.
        imgNoCoupon.setVisibility(mVouchers.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The fade starts from fully transparent, so the panel does not flash at full opacity when it
     * becomes visible.
     */
    public void setShowDialog() {
        setFadeInAnimation(layoutCouponDetail);
        layoutCouponDetail.setVisibility(View.VISIBLE);
    }

    private void setFadeInAnimation(RelativeLayout view) {
        // Alpha goes from 0 to 1 over 500 ms, changing fast at first and slowing toward the end.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(500);
        view.startAnimation(fadeInAnimation);
    }

    private void setFadeOutAnimation(RelativeLayout view) {
        // Uses the same 500 ms decelerating curve, from opaque to transparent.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(500);
        view.startAnimation(fadeInAnimation);
    }

    @OnClick(R.id.btnDismiss)
    public void onDismiss()
    {
        setFadeOutAnimation(layoutCouponDetail);
        layoutCouponDetail.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_rewards_coupons;
    }

    @OnClick(R.id.btnBack)
    public void onBack()
    {
        finish();
    }
}
