/*
 * Runs a single-button card payment for the cart id passed in the fragment arguments.
 * onActivityCreated loads the stored user and the cart id. A click, guarded against repeats for
 * 2000 ms, calls checkAndExtendReservations, which asks the reservation service to check and
 * extend the cart's holds. On success it fetches an HTML payment page and opens it in
 * PaymentWebviewActivity with request code 1001; on failure it explains an expired slot or short
 * stock in a dialog. onActivityResult turns the payment screen's result extra into postOrder or
 * error on the PurchaseProcessActivity host.
 */
package com.evvara.commerce.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.PaymentWebviewActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MigsQatarFragment extends Fragment {

    /**
     * Extra key read in onActivityResult. Only "success" and "error" lead to an action; anything
     * else, or no extra, is ignored.
     */
    public static String PAYMENT_RESULT = "payment_result";
    /**
     * Argument key that updateUI reads. If it is unset, cartId stays null and that null is sent to
     * both services.
     */
    public static String CART_ID = "cart_id";

    /**
     * Set when a click is accepted and cleared 2000 ms later, so repeated taps within that window
     * start no second request.
     */
    private boolean isSaveButtonClicked = false;

    /**
     * Read in checkAndExtendReservations for its uid, so a stored "user" JSON must exist before
     * the pay button is used.
     */
    private UserModel mUser;
    public SharedPreferences mSharedPreferences;
    private String cartId;
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Inflates the pay layout, fetches the preferences and binds onPay to the button through
        // ButterKnife.
        View view = inflater.inflate(R.layout.fragment_migs_qatar, container, false);

        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched again because the user lookup just below reads from it straight away.
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // An empty default plus the equalsIgnoreCase check leaves mUser unchanged when no user is
        // stored.
        String userDetails = mSharedPreferences.getString("user", "");
        Gson gson = new Gson();
        if (userDetails != null && !userDetails.equalsIgnoreCase("")) {
            UserModel userModel = gson.fromJson(userDetails, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        updateUI();
    }

    /**
     * Only copies the cart id from the arguments; no view is changed.
     */
    private void updateUI() {
        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    /**
     * Without an attached activity nothing happens. Offline, a toast is shown. Online, the
     * reservation check starts once per 2000 ms window.
     */
    @OnClick(R.id.btnPay)
    public void onPay() {

        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {

                if (!isSaveButtonClicked) {
                    isSaveButtonClicked = true;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isSaveButtonClicked = false;
                        }
                    }, 2000);
                    checkAndExtendReservations();
                }
            } else {
                if (getActivity() instanceof PurchaseProcessActivity) {
                    ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Shows progress and sends the site id, the user uid and the cart id to the reservation
     * service. The reply decides between starting payment and showing an explanation dialog.
     */
    public void checkAndExtendReservations() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }

        // A fixed default site is used when no "site_id" preference is stored.
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser.getUid(), cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                // Progress is hidden before any branch, so each response clears it.
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }

                // Retrofit sets an error body only for unsuccessful responses, so here only a
                // generic toast appears and payment does not start.
                if (response.errorBody() != null) {

                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                    }

                } else if (response.body() != null) {

                    // Maps the JSON to ReservationResultModel. isSuccess picks the branch.
                    ReservationResultModel reservation = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);

                    if (reservation.isSuccess()) {

                        if (getActivity() != null) {

                            ((PurchaseProcessActivity) getActivity()).showProgress();

                            // A second request, under a new progress indicator, fetches the HTML
                            // payment page for this cart.
                            RestPaymentClient.getRetrofitService().paymentQatarMigs(cartId).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                                    if (getActivity() != null) {

                                        ((PurchaseProcessActivity) getActivity()).hideProgress();

                                        if (response.body() != null) {
                                            try {
                                                // Reads the full body as text and hands it to the
                                                // web view screen. If reading fails, the error is
                                                // only logged and no screen opens.
                                                String data = response.body().string();
                                                startPaymentWebviewActivity(data);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                    // A failed request only hides progress, with no message to the
                                    // user.
                                    if (getActivity() != null) {
                                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                                    }
                                }
                            });
                        }
                    } else {

                        // Starts empty and is filled only when the slot has expired. Three line
                        // breaks then separate it from the stock part.
                        String deliverySlotMessage = "";

                        if (reservation.isDeliverySlotExpired()) {

                            // Drops the stored delivery slot, writing asynchronously through
                            // apply.
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();

                            deliverySlotMessage = reservation.getDeliverySlotErrorMessage() + "\n\n\n";
                        }

                        String reservationMessage = "";

                        // When stock is short, the message gets the error text plus one "name
                        // count" line per availability entry; two short products give three lines.
                        if (!reservation.isStockReservationCompleted()) {
                            reservationMessage = reservation.getStockReservationErrorMessage() + "\n";

                            for (AvailibilityModel availibilityModel : reservation.getAvailabilities()) {
                                reservationMessage += availibilityModel.getProductName() + " " + availibilityModel.getAvailableStock() + "\n";
                            }
                        }

                        // May be empty if the reservation failed with neither flag set. The dialog
                        // then shows only its title and buttons.
                        String message = deliverySlotMessage + reservationMessage;

                        if (getActivity() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder((getActivity()));
                            builder.setTitle("LuLu");
                            builder.setMessage(message);
                            builder.setNegativeButton("Cancel", null);
                            // Ok dismisses the dialog and finishes the host activity. Cancel just
                            // closes the dialog.
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    if (alertDialog != null && alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }

                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            });
                            // Stored in a field so the Ok handler and onDestroy can dismiss it.
                            alertDialog = builder.create();

                            // The dialog is not shown on an activity that is finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                alertDialog.show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    /**
     * Puts the HTML under PaymentWebviewActivity.HTML_CONTENT and starts that screen from the host
     * activity with request code 1001.
     */
    private void startPaymentWebviewActivity(String data) {
        if (getActivity() != null) {
            Intent paymentIntent = new Intent(getActivity(), PaymentWebviewActivity.class);
            paymentIntent.putExtra(PaymentWebviewActivity.HTML_CONTENT, data);
            getActivity().startActivityForResult(paymentIntent, 1001);
        }
    }

    /**
     * Ignores resultCode and any other request code. The outcome comes only from the
     * "payment_result" extra, and the host must route the result here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1001) {
            if (data != null) {
                String paymentResult = data.getStringExtra(PAYMENT_RESULT);

                if (getActivity() != null) {
                    if (paymentResult != null && paymentResult.equals("success")) {
                        ((PurchaseProcessActivity)getActivity()).postOrder();
                    } else if (paymentResult != null && paymentResult.equals("error")) {
                        ((PurchaseProcessActivity)getActivity()).error();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {

        // Closes an open dialog before the fragment is destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        super.onDestroy();
    }
}
