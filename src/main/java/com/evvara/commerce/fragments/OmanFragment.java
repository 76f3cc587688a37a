/*
 * Runs a payment screen whose Pay button first asks the backend to check and extend the cart's
 * reservations. On success it fetches an HTML payment page and opens it in PaymentWebviewActivity.
 * The stored user comes from shared preferences and the cart id from the fragment arguments;
 * onActivityCreated loads both before any tap, and checkAndExtendReservations reads both. A failed
 * check instead shows a dialog listing the delivery-slot and stock problems, and its Ok button
 * closes the host. onActivityResult reads the payment status for request code 1001 and hands
 * success or error to the host PurchaseProcessActivity, which also shows the progress and toasts.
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

public class OmanFragment extends Fragment  {
    /**
     * Key of the string extra read in onActivityResult; "success" and "error" are the only values
     * acted on.
     */
    public static String PAYMENT_RESULT = "payment_result";
    /**
     * Argument key under which the caller passes the cart id; updateUI copies it into cartId.
     */
    public static String CART_ID = "cart_id";
    public SharedPreferences mSharedPreferences;
    /**
     * Guards onPay against repeat taps. A tap sets it, and a delayed runnable clears it two
     * seconds later, not when the request ends.
     */
    private boolean isSaveButtonClicked = false;
    private UserModel mUser;
    private String cartId;
    /**
     * Kept in a field so the Ok handler and onDestroy can dismiss the reservation error dialog.
     */
    private AlertDialog alertDialog;

    public OmanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_oman, container, false);
        // getActivity() is null while detached, so the preferences are fetched again in
        // onActivityCreated, which runs after this.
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

        // The empty default means no stored user; in that case mUser stays null.
        String json = mSharedPreferences.getString("user", "");
        if (json != null && !json.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel user = gson.fromJson(json, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        // Without arguments cartId stays null and is passed on as null to the reservation call.
        updateUI();
    }

    private void updateUI() {
        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    @OnClick(R.id.btnPay)
    public void onPay() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                // Example: a tap at 0 s starts a check, a tap at 1.5 s is ignored, and a tap at
                // 2.1 s starts another even if the first request is still pending.
                if (!isSaveButtonClicked) {
                    isSaveButtonClicked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isSaveButtonClicked = false;
                        }
                    }, 2000);
                    checkAndExtendReservations();
                }
            } else {
                // Only a PurchaseProcessActivity host can show the offline toast; with any other
                // host the tap does nothing.
                if (getActivity() instanceof PurchaseProcessActivity) {
                    ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }


    public void checkAndExtendReservations() {
        // The host is cast without a type check, so it must be a PurchaseProcessActivity; every
        // callback below casts the same way.
        if (getActivity() != null)
            ((PurchaseProcessActivity) getActivity()).showProgress();

        // Falls back to a fixed site id when none is stored.
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

        // Asynchronous Retrofit call; both callbacks first hide the progress shown above, so the
        // spinner clears after a reply or a failure.
        ServiceConnector.getInstance()
                .service()
                .checkAndExtendReservations(site_id, mUser.getUid(), cartId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getActivity() != null)
                            ((PurchaseProcessActivity) getActivity()).hideProgress();

                        // Retrofit sets errorBody only for non-2xx responses, so HTTP errors land
                        // here and show the generic error text.
                        if (response.errorBody() != null) {
                            if (getActivity() != null)
                                ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                        } else if (response.body() != null) {
                            ReservationResultModel reservationResultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                            // The reservations are held, so payment starts, and the progress is
                            // shown again for the second request.
                            if (reservationResultModel.isSuccess()) {
                                if (getActivity() != null) {
                                    ((PurchaseProcessActivity) getActivity()).showProgress();
                                    // Fetches the payment page for this cart; the raw body is
                                    // passed on as HTML without parsing.
                                    RestPaymentClient.getRetrofitService()
                                            .paymentOmanNet(cartId)
                                            .enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                    if (getActivity() != null) {
                                                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                                                        if (response.body() != null) {
                                                            try {
                                                                // string() reads the whole body once; on IOException
                                                                // the trace is printed and no page opens.
                                                                String content = response.body().string();
                                                                startPaymentWebviewActivity(content);
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                    // A network failure only hides the progress; no
                                                    // message is shown and the user may tap Pay again.
                                                    if (getActivity() != null)
                                                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                                                }
                                            });
                                }
                            } else {
                                // Builds one message from whichever checks failed. Example: an
                                // expired slot plus two short items gives the slot error, three
                                // line breaks, the stock error, then lines like "Milk 2" and
                                // "Bread 0".
                                String mesage = "";
                                if (reservationResultModel.isDeliverySlotExpired()) {
                                    // The server reported the slot expired, so the saved
                                    // delivery_slot entry is removed.
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    editor.remove("delivery_slot");
                                    editor.apply();
                                    mesage = mesage + reservationResultModel.getDeliverySlotErrorMessage() + "\n" + "\n" + "\n";
                                }

                                if (!reservationResultModel.isStockReservationCompleted()) {
                                    mesage = mesage + reservationResultModel.getStockReservationErrorMessage() + "\n";
                                    // Adds one line per availability entry: the product name, then
                                    // the stock the server reports.
                                    for (AvailibilityModel availibility : reservationResultModel.getAvailabilities()) {
                                        mesage = mesage + availibility.getProductName() + " " + availibility.getAvailableStock() + "\n";
                                    }
                                }
                                if (getActivity() != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle("Shopwell");
                                    builder.setMessage(mesage);
                                    builder.setNegativeButton("Cancel", null);
                                    // Ok dismisses the dialog and finishes the host activity,
                                    // leaving the purchase flow; Cancel has a null listener and
                                    // only closes the dialog.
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
                                    // Skipped while the activity is finishing, because its window
                                    // may already be gone.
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
     * Starts PaymentWebviewActivity with the HTML under the HTML_CONTENT extra. It uses request
     * code 1001, the code onActivityResult checks, and the request is started on the activity
     * rather than the fragment.
     */
    private void startPaymentWebviewActivity(String content) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
            intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, content);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Acts only on request 1001 with data; any other status, including null, does nothing.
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
        // Dismisses a still-showing dialog so it does not outlive its host window.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        super.onDestroy();
    }
}
