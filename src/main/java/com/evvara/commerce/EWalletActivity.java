/*
 * Drives an e-wallet payment screen. The user types a phone number after a fixed prefix, and Pay
 * sends an authorization request. A PENDING reply starts a three-minute countdown, during which
 * Pay is disabled and Finish plus a timer line are shown. Finish, or the countdown running out,
 * asks the server for the transaction status: a paid result closes the screen with RESULT_OK,
 * while Back closes it with RESULT_CANCELED. Both network calls read the site id, stored cart and
 * access token from the same shared preferences file, and the countDownTimer field is the state
 * shared by the pay, finish, timer and teardown paths.
 */
package com.evvara.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EWalletAuthorizeRequestModel;
import com.evvara.commerce.models.EWalletRequestPaymentResponseModel;
import com.evvara.commerce.models.EWalletTransactionStatusResponseModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EWalletActivity extends BaseActivity {

    @BindView(R.id.wallet_phone_number_edit_txt)
    EditText walletPhoneNumberEditTxt;
    @BindView(R.id.wallet_pay_txt)
    TextView walletPayTxt;
    @BindView(R.id.wallet_finish_txt)
    TextView walletFinishTxt;
    @BindView(R.id.wallet_timer_txt)
    TextView walletTimerTxt;

    @OnClick(R.id.btnBack)
    public void onBack() { //back button activity finished
        onBackPressed();
    }

    /**
     * Holds the running countdown, or null when none runs; every path that hides the timer line
     * cancels and clears it so a stale timer cannot later fire onFinish and query the status
     * again.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_e_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Length 12 is the three-character prefix plus nine more characters, e.g. 971 followed by
        // nine digits; trimming first means surrounding spaces do not count toward the length.
        walletPayTxt.setOnClickListener(v -> {
            String mobileNumber = walletPhoneNumberEditTxt.getText().toString().trim();
            if (mobileNumber.length() == 12) {// auth ecom Api call
                authorizeEWallet(mobileNumber);
            } else {
                toast("Please enter a valid Phone Number!");
            }
        });
        // The status query only runs while the timer line is visible, that is after a PENDING
        // authorization. The screen is reset to its pre-payment state right away, before the
        // status reply arrives, so Pay is usable again whatever the reply turns out to be.
        walletFinishTxt.setOnClickListener(v -> {

            if (walletTimerTxt.getVisibility() == View.VISIBLE) {
                getEWalletTransactionStatus(true);
            }
            walletFinishTxt.setVisibility(View.GONE); // finish button visibilty gone
            walletTimerTxt.setVisibility(View.GONE);//timer text visibilty gone
            if (countDownTimer != null) {//countdown timer cancelled
                countDownTimer.cancel();
                countDownTimer = null;
            }
            walletPayTxt.setEnabled(true); //pay button enabled again
            walletPayTxt.setBackgroundResource(R.drawable.bg_green);


        });
        AddConstantTextInEditText(walletPhoneNumberEditTxt, "971");//by default first three characters are fixed in phone number

    }

    /**
     * The caller receives RESULT_CANCELED with the message under the ERROR_MSG key; the header
     * back button also ends up here through onBack.
     */
    @Override
    public void onBackPressed() {  //activity finished with result cancel
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment cancelled.");
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    /**
     * Sets the field to the prefix with the cursor at the end, then adds a watcher that restores
     * it. If an edit leaves text not starting with the prefix, the whole field resets to just the
     * prefix, so deleting the 7 in 971501234567 leaves 971 and the typed digits are lost. The
     * reset calls setText inside afterTextChanged, which fires the watcher again, but the new text
     * starts with the prefix so it stops there. Each call adds one more watcher to the field.
     */
    public static void AddConstantTextInEditText(final EditText edt, final String text) {//by default phone number
        edt.setText(text);
        Selection.setSelection(edt.getText(), edt.getText().length());

        edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().startsWith(text)) {
                    edt.setText(text);
                    // Moving the selection to the end keeps the cursor after the restored prefix
                    // instead of at position 0.
                    Selection.setSelection(edt.getText(), edt.getText().length());

                }
            }
        });
    }

    /**
     * Builds the request from the entered number and the payment type EWALLET; with no stored cart
     * the cart id sent is the empty string. The progress indicator shown below is hidden in both
     * the response and the failure callback.
     */
    private void authorizeEWallet(String mobileNumber) {//ewallet authorization
        SharedPreferences settings = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String siteId = settings.getString("site_id", "lulu-ae");
        String userCartStr = settings.getString("user_cart", "");

        CartModel userCart = null;
        if (!userCartStr.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            userCart = gson.fromJson(userCartStr, CartModel.class);
        }

        String userCartId = userCart != null ? userCart.getCode() : "";
        String accessToken = settings.getString("access_token", "");
        EWalletAuthorizeRequestModel eWalletAuthorizeRequestModel = new EWalletAuthorizeRequestModel(mobileNumber, "EWALLET");
        showProgress();
        ServiceConnector.getInstance().service().eWalletAuthorize(siteId, accessToken, userCartId, eWalletAuthorizeRequestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    // The raw JsonObject is mapped onto the response model through GSONManager
                    // before the ack and status fields are read.
                    EWalletRequestPaymentResponseModel eWalletRequestPaymentResponseModel = GSONManager.getInstance().model(response.body(), EWalletRequestPaymentResponseModel.class);
                    String ackStatus = eWalletRequestPaymentResponseModel.getAckStatus();
                    String status = eWalletRequestPaymentResponseModel.getStatus();
                    boolean placeOrder = eWalletRequestPaymentResponseModel.getPlaceOrder();
                    String errorDescription = eWalletRequestPaymentResponseModel.getErrorDescription();

                    // Only SUCCESS with a PENDING status starts the countdown. SUCCESS with any
                    // other status changes nothing on screen. An empty body only hides the
                    // progress; a network failure also shows an error message.
                    if (ackStatus.contains("SUCCESS")) { // if ack status success it will checks status
                        if (status.contains("PENDING")) { //if status pending it will strts timer
                            timerStart();
                        }
                    } else {
                        toast(errorDescription);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                toast("Payment Error, Please Try again!");
            }
        });

    }

    /**
     * Puts the screen into its waiting state: Finish and the timer line visible, Pay disabled and
     * grey. Any earlier timer is cancelled first so two countdowns never update the same line.
     */
    private void timerStart() { //timer start
        walletFinishTxt.setVisibility(View.VISIBLE);
        walletTimerTxt.setVisibility(View.VISIBLE);

        walletPayTxt.setEnabled(false);
        walletPayTxt.setBackgroundResource(R.drawable.bg_gray);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 180000 ms is three minutes, ticking every 1000 ms. In onTick, 125000 ms left gives 2
        // minutes minus 0 hours' worth of minutes = 2, and 125 seconds minus 120 = 5, so the line
        // reads 02:05.
        countDownTimer = new CountDownTimer(180000, 1000) {

            public void onTick(long millisUntilFinished) {

                String text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                                .toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes(millisUntilFinished)));

                walletTimerTxt.setText("Please complete your transaction in " + text + " mins and click FINISH");

            }

            // Runs the status check with isButtonClicked false, so a non-order reply that carries
            // an error description shows the session timeout message instead of the server text;
            // the reset after it matches the Finish click.
            public void onFinish() { //calls when the timer runs out
                if (walletTimerTxt.getVisibility() == View.VISIBLE) {
                    getEWalletTransactionStatus(false);
                }
                walletFinishTxt.setVisibility(View.GONE);
                walletTimerTxt.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                walletPayTxt.setEnabled(true);
                walletPayTxt.setBackgroundResource(R.drawable.bg_green);

            }
        }.start();


    }

    /**
     * isButtonClicked only changes which message a non-order reply shows. The cart code is sent as
     * cartId, and on success the same value is returned to the caller under ORDER_ID.
     */
    private void getEWalletTransactionStatus(boolean isButtonClicked) {//checks ewallet payment state
        SharedPreferences settings = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String siteId = settings.getString("site_id", "lulu-ae");
        String userCartStr = settings.getString("user_cart", "");

        CartModel userCart = null;
        if (!userCartStr.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            userCart = gson.fromJson(userCartStr, CartModel.class);
        }

        String userCartId = userCart != null ? userCart.getCode() : "";
        String accessToken = settings.getString("access_token", "");
        String cartId = userCartId;
        showProgress();
        ServiceConnector.getInstance().service().getEWalletTransactionStatus(siteId, accessToken, cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    EWalletTransactionStatusResponseModel eWalletTransactionStatusResponseModel = GSONManager.getInstance().model(response.body(), EWalletTransactionStatusResponseModel.class);
                    boolean placeOrder = eWalletTransactionStatusResponseModel.getPlaceOrder();
                    String ackStatus = eWalletTransactionStatusResponseModel.getAckStatus();
                    String status = eWalletTransactionStatusResponseModel.getStatus();
                    String errorDescription = eWalletTransactionStatusResponseModel.getErrorDescription();

                    // Closing with RESULT_OK needs all three: placeOrder true, status containing
                    // SUCCESSFUL and ackStatus containing SUCCESS. placeOrder true with any other
                    // status shows nothing and keeps the screen open.
                    if (placeOrder) { //if place order true and payment successful, finish with the order id
                        if (status.contains("SUCCESSFUL") && ackStatus.contains("SUCCESS")) {
                            final Intent resultIntent = new Intent();
                            resultIntent.putExtra(PurchaseProcessActivity.ORDER_ID, cartId);
                            setResult(Activity.RESULT_OK, resultIntent);
                            finish();
                        }
                    } else {
                        // A null or empty description falls back to the generic payment error,
                        // however the check was triggered.
                        if (errorDescription != null && !errorDescription.equalsIgnoreCase("")) {
                            if (isButtonClicked) {
                                toast(errorDescription);
                            } else {
                                toast("Session Timeout please try again !");
                            }
                        } else {
                            toast("Payment Error, Please Try again!");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                toast("Payment Error, Please Try again!");
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks and onFinish from touching views or starting a status call
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
