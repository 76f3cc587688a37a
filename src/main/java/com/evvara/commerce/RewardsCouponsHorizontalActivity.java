/*
 * Shows the user's card in landscape. onCreate fills the name, card number and a QR code of the
 * card number from the user stored in shared preferences, then resizes the triangle panel once the
 * root has been laid out. The screen closes itself when the device turns back to portrait.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.evvara.commerce.models.UserModel;

public class RewardsCouponsHorizontalActivity extends BaseActivity {

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;

    @BindView(R.id.layoutTriangle)
    RelativeLayout layoutTriangle;

    @BindView(R.id.txtCouponUser)
    TextView txtCouponUser;

    @BindView(R.id.txtCouponNumber)
    TextView txtCouponNumber;

    @BindView(R.id.imgCouponBarcode)
    ImageView imgCouponBarcode;

    public SharedPreferences mSharedPreferences;

    private UserModel mUser;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Leave the horizontal card when the device turns back to portrait
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        }
    }

    /**
     * If the stored string is empty or parses to null, mUser keeps its previous value; without
     * both names, none of the card views is set.
     */
    private void updateUI()
    {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                Context.MODE_PRIVATE);

        String user = mSharedPreferences.getString("user", "");
        if (user != null && !user.equalsIgnoreCase("")) {
            UserModel u = new Gson().fromJson(user, UserModel.class);
            if (u != null) {
                mUser = u;
            }
        }

        if (mUser != null && mUser.getFirstName() != null && mUser.getLastName() != null) {
            String userName = mUser.getFirstName() + " " + mUser.getLastName();
            txtCouponUser.setText(userName);
            txtCouponNumber.setText(mUser.getMaxxingCardId());

            getResources().getDimension(R.dimen.coupon_barcode_image_size);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = null;
            try {
                String cardId = mUser.getMaxxingCardId();
                if (cardId != null && !cardId.isEmpty()) {
                    // Encodes the card number as a 400 by 400 pixel QR code. An empty number or an
                    // encoding failure leaves the image as the layout set it.
                    bitmap = barcodeEncoder.encodeBitmap(cardId, BarcodeFormat.QR_CODE, 400, 400);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
            if (bitmap != null) imgCouponBarcode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it writes to the bound views.
        updateUI();
        // Posting delays the resize until after the first layout pass; read directly in onCreate,
        // layoutRoot's height would still be 0.
        layoutRoot.post(new Runnable() {
            @Override
            public void run() {
                // Sets the triangle's width to the root's height at full height, so a
                // 720-pixel-tall root gives a 720-pixel-wide triangle.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutRoot.getHeight(), ViewGroup.LayoutParams.MATCH_PARENT);
                layoutTriangle.setLayoutParams(params);
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_rewards_hor_coupons;
    }
}
