/*
 * Runs the QPay payment step of checkout. On Pay it first asks the backend to check and extend the
 * cart's stock and delivery-slot reservations, and only if that check succeeds does it request the
 * QPay payment page and open it in PaymentWebviewActivity. The cart id comes from the fragment
 * arguments and the user from JSON stored in shared preferences; both are read in
 * onActivityCreated, so they are set before onPay can run. The host activity is cast to
 * PurchaseProcessActivity, which owns the progress indicator, the toasts and the final postOrder
 * or error step chosen in onActivityResult for request 1001. A failed reservation check instead
 * shows a dialog listing the reasons, and its Ok button finishes the activity.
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

public class QPayFragment extends Fragment {
    /**
     * Assigned in onCreateView and again in onActivityCreated. It supplies the saved user JSON and
     * the site id, and it holds the delivery slot that is removed when the slot has expired.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Kept in a field so the Ok handler and onDestroy can dismiss the dialog that is currently
     * showing.
     */
    private AlertDialog alertDialog;
    /**
     * Stays null when no user is saved or the saved JSON parses to null; its uid is sent with the
     * reservation check.
     */
    private UserModel mUser;

    /**
     * Argument key under which the caller must put the cart id before this fragment is attached.
     */
    public static String CART_ID = "cart_id";
    private String cartId;
    /**
     * Tap guard: set on the first tap and cleared by a timer. For example, a tap at 0 s starts a
     * check, a tap at 1 s is ignored, and a tap at 2.1 s is accepted again, whether or not the
     * first request has finished.
     */
    private boolean isSaveButtonClicked = false;

    public QPayFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View mView = inflater.inflate(R.layout.fragment_qpay, container, false);

        // getActivity() is null while the fragment is detached, and the preferences field then
        // keeps its previous value.
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched again here so that the field is set before the read just below, which
        // dereferences it.
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        String user = mSharedPreferences.getString("user", "");

        // An empty string is the default when nothing is stored, so only a non-empty value is
        // parsed into a UserModel.
        if (user != null && !user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        updateUI();
    }

    /**
     * Only refreshes cartId; without arguments it stays null and is sent as null in the
     * reservation check.
     */
    private void updateUI() {
        if(getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    @OnClick(R.id.btnPay)
    public void onPay() {

        if (getActivity() != null) {
            boolean isNetworkAvailable = CommonUtills.isNetworkAvailable(getActivity());
            if (isNetworkAvailable) {
                if (!isSaveButtonClicked) {
                    isSaveButtonClicked = true;
                    // The no-argument Handler uses the calling thread's looper, and click handlers
                    // run on the main thread.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    isSaveButtonClicked = false;
                                }
                            }, 2000L);

                    checkAndExtendReservations();
                }
            } else {
                // The offline message is shown only when the host is a PurchaseProcessActivity;
                // otherwise the tap is silently ignored.
                if (getActivity() instanceof PurchaseProcessActivity) {
                    ((PurchaseProcessActivity)getActivity()).toast("No Internet Connection");
                }
            }
        }

    }

    /**
     * Chains two network calls: the reservation check, then, on success, the QPay page request.
     * Progress is shown before each call and hidden when each call completes or fails.
     */
    public void checkAndExtendReservations() {

        if (getActivity() != null) {
            ((PurchaseProcessActivity)getActivity()).showProgress();
        }

        // Falls back to a fixed default site id when none has been stored.
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        Call<JsonObject> checkAndExtendReservations = ServiceConnector.getInstance().service().checkAndExtendReservations(site_id, mUser.getUid(), cartId);
        // Retrofit delivers these callbacks on the Android main thread, so the UI calls inside
        // them are made from that thread.
        checkAndExtendReservations.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (getActivity() != null) {
                    ((PurchaseProcessActivity)getActivity()).hideProgress();
                }

                // A non-null errorBody means a non-2xx response, which gets a generic toast. A
                // response with neither an error body nor a body shows nothing.
                if (response.errorBody() != null) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity)getActivity()).toast(Constants.ERROR_MESSAGE);
                    }
                } else if (response.body() != null) {

                    ReservationResultModel reservationResultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                    // Success means both the delivery slot and the stock were reserved, so the
                    // payment can proceed.
                    if (reservationResultModel.isSuccess()) {
                        if (getActivity() != null) {
                            ((PurchaseProcessActivity)getActivity()).showProgress();
                            // The QPay endpoint returns raw HTML, which is handed to the web view
                            // unchanged.
                            RestPaymentClient.getRetrofitService().paymentQPay(cartId).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                    if (getActivity() != null) {
                                        ((PurchaseProcessActivity)getActivity()).hideProgress();

                                        if (response.body() != null) {
                                            try {
                                                // string() reads the whole body. An IOException is
                                                // only printed, and no payment screen opens.
                                                String htmlContent = response.body().string();
                                                startPaymentWebviewActivity(htmlContent);

                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    // Failure only hides the progress indicator; the user gets no
                                    // message.
                                    if (getActivity() != null) {
                                        ((PurchaseProcessActivity)getActivity()).hideProgress();
                                    }
                                }
                            });
                        }
                    } else {

                        // Built up piece by piece. For example, an expired slot plus incomplete
                        // stock for two products gives "slotMsg\n\n\nstockMsg\nA 3\nB 0\n".
                        String message = "";
                        if (reservationResultModel.isDeliverySlotExpired()) {
                            // Removing the saved slot means later reads of delivery_slot find
                            // nothing stored.
                            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                            mEditor.remove("delivery_slot");
                            mEditor.apply();
                            message += reservationResultModel.getDeliverySlotErrorMessage() + "\n" + "\n" + "\n";
                        }
                        if (!reservationResultModel.isStockReservationCompleted()) {
                            message +=reservationResultModel.getStockReservationErrorMessage() + "\n";
                            // One line per availability entry: the product name followed by its
                            // available stock.
                            for (AvailibilityModel availibilityModel : reservationResultModel.getAvailabilities()) {
                                message += availibilityModel.getProductName() + " " + availibilityModel.getAvailableStock() + "\n";
                            }
                        }

                        if (getActivity() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("Marketplace");
                            builder.setMessage(message);
                            // A null listener means Cancel just closes the dialog and leaves the
                            // activity open.
                            builder.setNegativeButton("Cancel", null);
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

                            // Stored in the field so that the Ok handler and onDestroy refer to
                            // the same dialog.
                            alertDialog = builder.create();

                            // Skips showing the dialog while the activity is finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                alertDialog.show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity)getActivity()).hideProgress();
                }
            }
        });
    }

    /**
     * Starts the web view through the activity's startActivityForResult with request code 1001, so
     * the result arrives at the activity first.
     */
    private void startPaymentWebviewActivity(String htmlContent) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
            intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, htmlContent);
            getActivity().startActivityForResult(intent, 1001);
        }
    }


    /**
     * Extra key that PaymentWebviewActivity's result intent uses for the outcome string.
     */
    public static String PAYMENT_RESULT = "payment_result";

    /**
     * Acts only on request 1001. The payment_result extra "success" calls postOrder and "error"
     * calls error; any other value, a missing extra or a null intent is ignored, and resultCode is
     * never consulted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 1001) {
            if (data != null) {
                String payment_result = data.getStringExtra(PAYMENT_RESULT);
                if (getActivity() != null) {
                    if (payment_result != null && payment_result.equals("success")) {
                        ((PurchaseProcessActivity)getActivity()).postOrder();
                    } else if (payment_result != null && payment_result.equals("error")) {
                        ((PurchaseProcessActivity)getActivity()).error();
                    }
                }
            }
        }
    }

    /**
     * Dismissing the dialog here keeps it from outliving the fragment's window.
     */
    @Override
    public void onDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
