/*
 * Runs one payment-SDK checkout for the saved cart and reports the outcome to the calling
 * activity. onCreate reads the cart and user from shared preferences, registers itself as the
 * SDK's result listener and asks the backend for a payment token tied to a fresh merchant order
 * number. The SDK reports back through onGetPayState. A paid state triggers a backend status query
 * for the same order number, and a successful or settled status places the order. Each path that
 * finishes sets either RESULT_OK with PurchaseProcessActivity.ORDER_ID or RESULT_CANCELED with
 * PurchaseProcessActivity.ERROR_MSG; some outcomes, such as an empty response, leave the screen
 * open with no result.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.PayByCreateTokenResponseModel;
import com.evvara.commerce.models.PayByPaymentStatusResponseModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evdatro.android.payment.iap.view.x.Environment;
import com.evdatro.android.payment.iap.view.x.OnPayResultListener;
import com.evdatro.android.payment.iap.view.x.PayTask;
import com.evdatro.android.payment.iap.view.x.PbManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayByActivity extends BaseActivity implements OnPayResultListener {

    public SharedPreferences mSharedPreferences;
    private UserModel mUser;
    private CartModel mCart;
    /**
     * Filled from the token response. This value and the four below must all be non-empty before a
     * payment starts.
     */
    private String mToken = "";
    /**
     * Seeded from the SDK in onCreate, then replaced by the device id the backend returns with the
     * token.
     */
    private String mIapDeviceId = "";
    private String mPartnerId = "";
    private String mSign = "";
    private String mAppId = "";
    private boolean isTest = true;
    private String privateKay = "123";

    private PbManager manager;

    @BindView(R.id.loaderLayout)
    RelativeLayout loaderLayout;

    @BindView(R.id.txtLoading)
    TextView txtLoading;

    @BindView(R.id.refreshText)
    TextView refreshText;

    /**
     * Built once per token request and reused by queryOrderStatus, so the status lookup refers to
     * the same order the token was issued for.
     */
    private String merchantOrderNo = "";

    private boolean isPayByPopupClosed = true;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_payby;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        // Missing or empty JSON leaves mCart null. In that case createPayByToken sends no request
        // and the screen stays on its loader.
        String cart = mSharedPreferences.getString("user_cart", "");
        if (cart != null && !cart.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel model = gson.fromJson(cart, CartModel.class);
            if (model != null) {
                mCart = model;
            }
        }
        // A saved user makes placeOrder send the user's uid and the cart code; without one it
        // sends the guest identity and the cart guid.
        String user = mSharedPreferences.getString("user", "");
        if (!user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel model = gson.fromJson(user, UserModel.class);
            if (model != null) {
                mUser = model;
            }
        }

        manager = PbManager.getInstance(this);

        mIapDeviceId = manager.getIAPDeviceID();

        // Registered before createPayByToken runs, so the SDK already has a listener when
        // manager.pay is called from the token callback.
        manager.onPayResultListener = this;

        createPayByToken();
    }

    @Override
    public void onGetPayState(String s) {
        // SUCCESS and PAID are handled alike: both change the loader text and then confirm the
        // order status with the backend.
        if (TextUtils.equals(s, "SUCCESS")) {
            // Posted with runOnUiThread because the work updates views and may finish the
            // activity, which must happen on the main thread.
            runOnUiThread(() -> {
                // pay success
                txtLoading.setText("Please wait while we process your order...");
                queryOrderStatus();
            });
        } else if (TextUtils.equals(s, "PAID")) {
            runOnUiThread(() -> {
                // pay success
                txtLoading.setText("Please wait while we process your order...");
                queryOrderStatus();
            });
        } else if (TextUtils.equals(s, "PAYING")) {
            // PAYING only writes a log line; the activity keeps waiting for a later state.
            runOnUiThread(() -> {
                // paying(waiting)
                System.out.println("<<<<<<<<<<<<<<<<<<PAYING>>>>>>>>>>>>>>>>>>>>>>>>>>");

            });
        } else if (TextUtils.equals(s, "FAIL")) {
            runOnUiThread(() -> {
                // pay fail
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                setResult(RESULT_CANCELED, intent);
                finish();
            });
        } else {
            // Any state not matched above, including null, is treated the same as FAIL.
            runOnUiThread(() -> {
                // pay fail
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                setResult(RESULT_CANCELED, intent);
                finish();
            });
        }
    }

    /**
     * Requests the token for this checkout. The PayTask is started only from the response
     * callback, because all of its inputs come from the backend.
     */
    private void createPayByToken() {
        if (mCart != null) {
            // Falls back to a fixed default site id when none is stored; queryOrderStatus and
            // placeOrder read the same key with the same default.
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            // For example, a cart code of 1001 yields 1001- followed by five characters from
            // CommonUtills.getRandomString, so each call produces a new suffix.
            merchantOrderNo = mCart.getCode() + "-" + CommonUtills.getRandomString(5);

            ServiceConnector.getInstance().service().createPayByToken(siteId, mIapDeviceId, merchantOrderNo).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // An empty body does nothing, and the loader stays on screen.
                    if (response.body() != null) {
                        try {
                            PayByCreateTokenResponseModel model = GSONManager.getInstance().model(response.body(), PayByCreateTokenResponseModel.class);
                            mToken = model.getToken();
                            mPartnerId = model.getIapPartnerId();
                            mIapDeviceId = model.getIapDeviceId();
                            mSign = model.getSign();
                            mAppId = model.getIapAppId();
                            // If any of the five values is empty, a short toast is shown, no
                            // payment starts and the activity stays open.
                            if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mPartnerId) || TextUtils.isEmpty(mIapDeviceId) || TextUtils.isEmpty(mSign) || TextUtils.isEmpty(mAppId)) {
                                Toast.makeText(PayByActivity.this, "parameter should not be null", Toast.LENGTH_SHORT).show();
                            } else {
                                PayTask task = PayTask.with(mToken, mIapDeviceId, mPartnerId, mSign, mAppId);
                                isPayByPopupClosed = false;
                                // Starts the payment in the SDK's UAT environment; the outcome
                                // arrives later through onGetPayState.
                                manager.pay(task, Environment.UAT);
                            }
                        } catch (Exception e) {
                            // A parsing error is only printed, so the screen stays as it was with
                            // no result set.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure ends checkout as a failed payment.
                    Intent intent = new Intent();
                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Called only from onGetPayState after a paid state. It shows progress, then maps the
     * backend's status text to a code: SUCCESS and SETTLED place the order, FAILURE cancels, and
     * CREATED or any other text does nothing beyond hiding progress.
     */
    private void queryOrderStatus() {
        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().queryOrderStatus(siteId, merchantOrderNo).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                if (response.body() != null) {
                    PayByPaymentStatusResponseModel model = GSONManager.getInstance().model(response.body(), PayByPaymentStatusResponseModel.class);
                    String status = model.getBodyStatus();

                    // Stays -1 for text not listed below, and -1 matches no case in the second
                    // switch.
                    int statusId = -1;
                    switch (status) {
                        case "SUCCESS":
                            statusId = 0;
                            break;
                        case "SETTLED":
                            statusId = 1;
                            break;
                        case "FAILURE":
                            statusId = 2;
                            break;
                        case "CREATED":
                            statusId = 3;
                            break;
                    }

                    switch (statusId) {
                        case 0:
                        case 1:
                            placeOrder();
                            break;
                        case 2:
                            Intent intent = new Intent();
                            intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                            setResult(RESULT_CANCELED, intent);
                            finish();
                            break;
                        case 3:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed status request only hides progress; the activity stays open with no
                // result.
                hideProgress();
            }
        });
    }

    private void placeOrder() {

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String userId = mUser != null ? mUser.getUid() : "anonymous";


        // Guests are identified by the cart guid and signed-in users by the cart code; for a user,
        // the code replaces the guid before the request is sent.
        String cartId = mCart.getGuid();

        if (mUser != null) {
            cartId = mCart.getCode();
        }

        // Copied into an effectively final local so the anonymous callback can capture it.
        String finalCardId = cartId;

        ServiceConnector.getInstance().service().placeOrder(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    OrderDetailModel orderDetailModel = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    if (orderDetailModel != null) {
                        // Only an order status of created, in any letter case, counts as success.
                        // Any other status, a null model or an empty body is reported as a failed
                        // payment.
                        if (orderDetailModel.getStatus().equalsIgnoreCase("created")) {
                            Intent intent = new Intent();
                            // The id returned under ORDER_ID is the cart identifier sent with
                            // placeOrder, not a value read from the response.
                            intent.putExtra(PurchaseProcessActivity.ORDER_ID, finalCardId);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            //pay fail
                            Intent intent = new Intent();
                            intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                            setResult(RESULT_CANCELED, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment Failed.");
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

    }

    /**
     * Does not call super. Back always finishes as a cancelled payment with its own message,
     * whatever step is in progress.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment cancelled.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("<<<<<<<<<<<<<<<<<<onPause>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("<<<<<<<<<<<<<<<<<<onResume>>>>>>>>>>>>>>>>>>>>>>>>>>");

    }
}
