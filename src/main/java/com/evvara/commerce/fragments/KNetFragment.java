/*
 * Runs checkout for KNet or MPGS payment. A pay click re-checks and extends the cart's stock and
 * delivery-slot reservations on the backend. Only a successful check leads on to payment: for
 * KnetPay the payment service returns an HTML page that opens in PaymentWebviewActivity. The user,
 * site id and cart id must be loaded in onActivityCreated before a click. The host must be a
 * PurchaseProcessActivity: it shows progress and toasts, and it gets postOrder or error once the
 * payment screen returns under request code 1001.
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
import com.evvara.commerce.MPGSActivity;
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

/**
 * Callers use the host activity's showProgress, hideProgress, toast, postOrder and error, so every
 * cast below assumes a PurchaseProcessActivity host.
 */
public class KNetFragment extends Fragment {
    /**
     * Argument key under which the caller passes the cart id; updateUI reads it into cartId.
     */
    public static String CART_ID = "cart_id";
    /**
     * Extra key read from the payment screen's result intent; only the values "success" and
     * "error" lead to any action.
     */
    public static String PAYMENT_RESULT = "payment_result";
    private UserModel mUser;
    private String cartId;
    private AlertDialog alertDialog;
    /**
     * Double-tap guard: set on an accepted click and cleared by a delayed runnable three seconds
     * later.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * Set to "KnetPay" by the click and checked again inside the reservation callback to choose
     * between the KNet HTML flow and the MPGS flow.
     */
    private String paymentMethod = "";

    /**
     * Private preferences store holding the serialized user, the site id and the chosen delivery
     * slot.
     */
    public SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knet, container, false);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // Fetched again here, because the preference reads just below need it.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // The user is stored as JSON under "user"; an empty or missing entry leaves mUser unset.
        String userString = mSharedPreferences.getString("user", "");

        if (userString != null && !userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel user = gson.fromJson(userString, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        // Only copies the cart id out of the arguments; no views change.
        updateUI();
    }

    private void updateUI() {
        if (getArguments() != null) {
            String cartId = getArguments().getString(CART_ID);
            this.cartId = cartId;
        }
    }

    @OnClick(R.id.btnKnetPay)
    public void onKnetPay() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                // Example: taps at 0 s and 1.5 s start one check, because the second finds the
                // flag still set; a tap at 3.2 s starts another, after the runnable has cleared
                // it.
                if (!isSaveButtonClicked) {
                    isSaveButtonClicked = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isSaveButtonClicked = false;
                        }
                    }, 3000);
                    paymentMethod = "KnetPay";
                    checkAndExtendReservations(paymentMethod);
                }
            } else if (getActivity() instanceof PurchaseProcessActivity) {
                ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
            }
        }
    }

    public void checkAndExtendReservations(String paymentMethod) {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }
        // The site id scopes the reservation call and falls back to a fixed default when none has
        // been saved.
        String siteId = mSharedPreferences.getString("site_id","lulu-ae");
        // The request is queued asynchronously; each callback re-checks getActivity(), since the
        // fragment may have detached while the call was in flight.
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser.getUid(), cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }
                // A non-null errorBody means a non-2xx reply, which is reported only with the
                // generic error toast.
                if (response.errorBody() != null) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                    }
                } else if (response.body() != null) {
                    // Maps the raw JSON reply onto ReservationResultModel, whose flags pick
                    // between going on to payment and building an error message.
                    ReservationResultModel resultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                    String message = "";
                    if (resultModel.isSuccess()) {
                        if (getActivity() != null) {
                            // Only KnetPay needs a server-rendered page; MpgsPay skips the second
                            // request and opens the MPGS screen directly.
                            if (paymentMethod.equalsIgnoreCase("KnetPay")) {
                                ((PurchaseProcessActivity) getActivity()).showProgress();
                                // Progress is shown again for this second call and hidden on both
                                // its success and failure paths.
                                RestPaymentClient.getRetrofitService().paymentKNet(cartId).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (getActivity() != null) {
                                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                                            if (response.body() != null) {
                                                try {
                                                    // The whole body is read as one HTML string; if
                                                    // reading fails, the error is only logged and no
                                                    // payment screen opens.
                                                    String htmlString = response.body().string();
                                                    startPaymentWebviewActivity(htmlString, paymentMethod);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        if (getActivity() != null) {
                                            ((PurchaseProcessActivity) getActivity()).hideProgress();
                                        }
                                    }
                                });
                            } else {
                                //MpgsPay
                                if (paymentMethod.equalsIgnoreCase("MpgsPay")) {
                                    startPaymentWebviewActivity("", paymentMethod);
                                }
                            }
                        }
                    } else {
                        // The expired slot is removed from preferences so that a later checkout
                        // must choose a new one; the three newlines separate it from any stock
                        // message.
                        if (resultModel.isDeliverySlotExpired()) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();
                            message = resultModel.getDeliverySlotErrorMessage() + "\n\n\n";
                        }
                        // Example: slot text "Slot expired", stock text "Out of stock" and one
                        // item Milk with 2 left give "Slot expired\n\n\nOut of stock\nMilk 2\n".
                        if (!resultModel.isStockReservationCompleted()) {
                            message = message + resultModel.getStockReservationErrorMessage() + "\n";
                            for (AvailibilityModel model : resultModel.getAvailabilities()) {
                                message = message + model.getProductName() + " " + model.getAvailableStock() + "\n";
                            }
                        }
                        if (getActivity() != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("LuLu");
                            builder.setMessage(message);
                            // Cancel only closes the dialog and leaves the screen open, while Ok
                            // below also finishes the host activity.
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
                            // Kept in a field so that the Ok handler and onDestroy can dismiss it.
                            alertDialog = builder.create();
                            // Showing a dialog over a finishing activity would attach a window to
                            // a dead token, so it is skipped then.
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
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    /**
     * Picks the payment screen by method name; names other than KnetPay and MpgsPay start nothing.
     */
    private void startPaymentWebviewActivity(String htmlString, String paymentMethod) {
        if (getActivity() != null) {
            if (paymentMethod.equalsIgnoreCase("KnetPay")) {
                Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
                intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, htmlString);
                // Started through the host activity, so the result lands in the activity's
                // onActivityResult and reaches this fragment only when the activity passes it on.
                getActivity().startActivityForResult(intent, 1001);
            } else {
                //MpgsPay
                if (paymentMethod.equalsIgnoreCase("MpgsPay")) {
                    Intent intent = new Intent(getActivity(), MPGSActivity.class);
                    // Tells MPGSActivity which provider variant to use; MPGSFragment sends plain
                    // "MPGS" instead.
                    intent.putExtra("paymentProvider","MPGS_AMEX");
                    getActivity().startActivityForResult(intent, 1001);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 is handled, and resultCode is ignored: the outcome comes solely
        // from the PAYMENT_RESULT extra.
        if (requestCode == 1001) {
            if (data != null) {
                String code = data.getStringExtra(PAYMENT_RESULT);
                if (getActivity() != null) {
                    // A missing extra or any value other than "success" or "error" leaves checkout
                    // where it is.
                    if (code != null && code.equals("success")) {
                        ((PurchaseProcessActivity) getActivity()).postOrder();
                    } else if (code != null && code.equals("error")) {
                        ((PurchaseProcessActivity) getActivity()).error();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Dismissed before teardown so that a still-visible reservation dialog does not outlive
        // its window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
