/*
 * Runs a payment through an in-app payment SDK after the backend confirms the cart's reservations.
 * A Pay tap calls checkAndExtendReservations, and on success startPaymentWebviewActivity sets up
 * the PbManager and registers this fragment as its result listener. createPayByToken then requests
 * a token under a fresh merchant order number and hands it to the manager, and the SDK reports
 * back through onGetPayState. A "SUCCESS" or "PAID" state leads to queryOrderStatus, and a settled
 * status there leads to placeOrder. These steps pass state through fields: manager,
 * merchantOrderNo, and the cart and user loaded from shared preferences.
 */
package com.evvara.commerce.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.PayByCreateTokenResponseModel;
import com.evvara.commerce.models.PayByPaymentStatusResponseModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evdatro.android.payment.iap.view.x.Environment;
import com.evdatro.android.payment.iap.view.x.OnPayResultListener;
import com.evdatro.android.payment.iap.view.x.PayTask;
import com.evdatro.android.payment.iap.view.x.PbManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayByFragment extends Fragment implements OnPayResultListener {
    /**
     * Extra key read in onActivityResult for request code 1001.
     */
    public static String PAYMENT_RESULT = "payment_result";
    public static String CART_ID = "cart_id";
    public SharedPreferences mSharedPreferences;
    /**
     * Debounce flag for onPay; a delayed runnable clears it three seconds after the tap that set
     * it.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * Cart loaded from the user_cart preference; createPayByToken reads its code, and placeOrder
     * reads its code or guid.
     */
    private CartModel mCart;
    private UserModel mUser;
    private String cartId;
    private AlertDialog alertDialog;

    /**
     * The token fields are filled from the createPayByToken response and combined into the
     * PayTask.
     */
    private String mToken = "";
    /**
     * Set first from the SDK's device id, then replaced by the device id that the token response
     * returns.
     */
    private String mIapDeviceId = "";
    private String mPartnerId = "";
    private String mSign = "";
    private String mAppId = "";
    private boolean isTest = true;
    private String privateKay = "123";
    /**
     * Set on each token request and reused by queryOrderStatus, so the status query always refers
     * to the most recent token request.
     */
    private String merchantOrderNo = "";
    /**
     * Created in startPaymentWebviewActivity; createPayByToken's callback calls pay on it, so that
     * method must run first.
     */
    private PbManager manager;

    public PayByFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_payby, container, false);
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        // The cart is read before the user; each stays null if its preference is empty.
        String json = mSharedPreferences.getString("user_cart", "");
        if (json != null && !json.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel cart = gson.fromJson(json, CartModel.class);
            if (cart != null) {
                mCart = cart;
            }
        }
        json = mSharedPreferences.getString("user", "");
        if (json != null && !json.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel user = gson.fromJson(json, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        updateUI();
    }

    /**
     * checkAndExtendReservations sends this cartId, while placeOrder uses the cart's own guid or
     * code.
     */
    private void updateUI() {
        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    /**
     * Receives the SDK's state string. Each branch posts its work with runOnUiThread, so the
     * status query and the toasts start on the UI thread whatever thread the SDK calls from.
     */
    @Override
    public void onGetPayState(String result) {
        // 支付完成，查询支付结果。
        if (TextUtils.equals(result, "SUCCESS") && result != null) {
            // SUCCESS and PAID lead to the same server-side status check before any order is
            // placed.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> queryOrderStatus());

        } else if (TextUtils.equals(result, "PAID") && result != null) {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> queryOrderStatus());

        } else if (TextUtils.equals(result, "PAYING") && result != null) {
            // PAYING is only logged; no UI change and no query happens here.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> System.out.println("<<<<<<<<<<<<<<<<<<PAYING>>>>>>>>>>>>>>>>>>>>>>>>>>"));

        } else if (TextUtils.equals(result, "FAIL") && result != null) {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // Checked again because the fragment may detach between posting the runnable
                    // and running it.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                });
        } else {
            // Any other value, including null, is treated as a failure.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                });
        }
    }

    @OnClick(R.id.btnPay)
    public void onPay() {
        // Example: taps at 0 s and 2 s start one check, and a tap at 3.5 s starts another; this
        // screen does not check the network before the request.
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 3000);
            checkAndExtendReservations();
        }
    }


    public void checkAndExtendReservations() {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        // Falls back to a fixed default site id; every request in this class does the same.
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance()
                .service()
                .checkAndExtendReservations(site_id, mUser.getUid(), cartId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        // Non-2xx replies show the generic error text.
                        if (response.errorBody() != null) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                        } else if (response.body() != null) {
                            ReservationResultModel reservationResultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                            if (reservationResultModel.isSuccess()) {
                                // The reservations are held, so the SDK payment flow starts.
                                startPaymentWebviewActivity();
                            } else {
                                // Combines the failed checks into one message; an expired slot
                                // also deletes the saved delivery_slot entry.
                                String mesage = "";
                                if (reservationResultModel.isDeliverySlotExpired()) {
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    editor.remove("delivery_slot");
                                    editor.apply();
                                    mesage = mesage + reservationResultModel.getDeliverySlotErrorMessage() + "\n" + "\n" + "\n";
                                }

                                if (!reservationResultModel.isStockReservationCompleted()) {
                                    mesage = mesage + reservationResultModel.getStockReservationErrorMessage() + "\n";
                                    // Adds one "name stock" line per availability entry, for
                                    // example "Rice 1".
                                    for (AvailibilityModel availibility : reservationResultModel.getAvailabilities()) {
                                        mesage = mesage + availibility.getProductName() + " " + availibility.getAvailableStock() + "\n";
                                    }
                                }
                                if (getActivity() != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle("Shopwell");
                                    builder.setMessage(mesage);
                                    builder.setNegativeButton("Cancel", null);
                                    // Ok dismisses the dialog and finishes the host activity;
                                    // Cancel only closes the dialog.
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (alertDialog != null && alertDialog.isShowing()) {
                                                alertDialog.dismiss();
                                            }

                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                    alertDialog = builder.create();
                                    // Not shown while the activity is finishing.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        alertDialog.show();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                });
    }

    /**
     * Binds the singleton PbManager to the host, reads its device id and sets this fragment as its
     * listener before the token request, so the pay result reaches onGetPayState.
     */
    private void startPaymentWebviewActivity() {
        if (getActivity() != null) {
            manager = PbManager.getInstance(getActivity());
            mIapDeviceId = manager.getIAPDeviceID();
            manager.onPayResultListener = PayByFragment.this;
            createPayByToken();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only request 1001 with data; other statuses, including null, are ignored.
        if (requestCode == 1001 && data != null) {
            String paymentstatus = data.getStringExtra(PAYMENT_RESULT);
            if (getActivity() != null) {
                if (paymentstatus != null && paymentstatus.equals("success")) {
                    ((PurchaseProcessActivity) getActivity()).postOrder();
                } else if (paymentstatus != null && paymentstatus.equals("error")) {
                    ((PurchaseProcessActivity) getActivity()).error();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Dismisses a still-showing reservation dialog before the fragment is destroyed.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        super.onDestroy();
    }



    /**
     * Requests a payment token from the backend and, once the reply is parsed, starts the SDK
     * payment in the UAT environment.
     */
    private void createPayByToken() {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        // The order number is the cart code, a hyphen and the result of getRandomString(5); for
        // example, code C100 gives something like "C100-k3x9q". Each call makes a new number and
        // overwrites the last.
        merchantOrderNo = mCart.getCode() + "-" + CommonUtills.getRandomString(5);
        ServiceConnector.getInstance()
                .service()
                .createPayByToken(site_id, mIapDeviceId, merchantOrderNo)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        // Only a non-null body is parsed; an error reply just hides the progress.
                        if (response.body() != null) {

                            // Any exception from parsing or from starting the payment is printed,
                            // and the flow then stops without a message.
                            try {
                                PayByCreateTokenResponseModel tokenResponseModel = GSONManager.getInstance().model(response.body(), PayByCreateTokenResponseModel.class);

                                mToken = tokenResponseModel.getToken();
                                mPartnerId = tokenResponseModel.getIapPartnerId();
                                mIapDeviceId = tokenResponseModel.getIapDeviceId();
                                mSign = tokenResponseModel.getSign();
                                mAppId = tokenResponseModel.getIapAppId();

                                // Builds the PayTask from the five values in the response; manager
                                // must already be set by startPaymentWebviewActivity.
                                PayTask payTask = PayTask.with(mToken, mIapDeviceId, mPartnerId, mSign, mAppId);

                                manager.pay(payTask, Environment.UAT);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                });
    }

    /**
     * Asks the backend for the status of merchantOrderNo, so it reflects the last createPayByToken
     * call.
     */
    private void queryOrderStatus() {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance()
                .service()
                .queryOrderStatus(site_id, merchantOrderNo)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        if (response.body() != null) {
                            PayByPaymentStatusResponseModel paymentStatusResponseModel = GSONManager.getInstance().model(response.body(), PayByPaymentStatusResponseModel.class);

                            // SUCCESS and SETTLED place the order, FAILURE shows a toast, and
                            // CREATED or any unlisted status does nothing.
                            switch (paymentStatusResponseModel.getBodyStatus()) {
                                case "SUCCESS":
                                case "SETTLED":
                                    placeOrder();
                                    break;
                                case "CREATED":
                                    break;
                                case "FAILURE":
                                    if (getActivity() != null)
                                        Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                });
    }

    private void placeOrder() {
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        // A missing user is sent as "anonymous".
        String userId = mUser != null ? mUser.getUid() : "anonymous";

        // This local shadows the cartId field. An anonymous cart is identified by its guid, a
        // signed-in user's cart by its code.
        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }
        // Copy for the callback: cartId is reassigned above, so Java will not let the anonymous
        // class capture it.
        String finalCardId = cartId;
        ServiceConnector.getInstance()
                .service()
                .placeOrder(site_id, userId, cartId, "FULL")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        if (response.body() != null) {
                            OrderDetailModel order = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                            if (order != null) {
                                // Only a "created" status, in any letter case, counts as success;
                                // the host then loads the order by the same id that was sent.
                                if (order.getStatus().equalsIgnoreCase("created")) {
                                    if (getActivity() != null)
                                        ((PurchaseProcessActivity) getActivity()).getOrder(finalCardId);
                                } else {
                                    if (getActivity() != null)
                                        Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                        }
                    }

                    // A network failure hides the progress and reports a failed payment.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Payment Failed.", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
