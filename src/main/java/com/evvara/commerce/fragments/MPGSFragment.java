/*
 * Runs checkout for the MPGS card-payment screen. A pay click re-checks and extends the cart's
 * stock and delivery-slot reservations on the backend. A successful check opens MPGSActivity with
 * the plain "MPGS" provider. A failed check shows a dialog explaining the expired slot or missing
 * stock. The user, the site id and the cart id come from private preferences and fragment
 * arguments, and onActivityCreated must load them before any click. The host must be a
 * PurchaseProcessActivity, which handles progress and toasts and gets postOrder or error when the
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
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MPGSFragment extends Fragment {
    /**
     * Argument key for the cart id that updateUI copies into cartId.
     */
    public static String CART_ID = "cart_id";
    /**
     * Extra key in the payment screen's result intent; only "success" and "error" are acted on.
     */
    public static String PAYMENT_RESULT = "payment_result";
    private UserModel mUser;
    private String cartId;
    private AlertDialog alertDialog;
    /**
     * Double-tap guard, cleared two seconds after an accepted click.
     */
    private boolean isSaveButtonClicked = false;

    /**
     * Shared preferences holding the serialized user, the site id and the delivery slot.
     */
    public SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mpgs, container, false);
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
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // An empty or missing "user" entry leaves mUser unset.
        String userString = mSharedPreferences.getString("user", "");

        if (userString != null && !userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel user = gson.fromJson(userString, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        updateUI();
    }

    private void updateUI() {
        if (getArguments() != null) {
            String cartId = getArguments().getString(CART_ID);
            this.cartId = cartId;
        }
    }

    @OnClick(R.id.btnPay)
    public void onPay() {
        // Unlike the KNet screen, there is no connectivity check here; a tap at 1 s after one at 0
        // s is ignored, but a tap at 2.5 s runs again.
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            checkAndExtendReservations();
        }
    }

    public void checkAndExtendReservations() {
        if (getActivity() != null) {
            ((PurchaseProcessActivity) getActivity()).showProgress();
        }
        String siteId = mSharedPreferences.getString("site_id","lulu-ae");
        // Each callback checks getActivity(), since the fragment may have detached before the
        // reply arrives.
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser.getUid(), cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getActivity() != null) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                }
                // Any non-2xx reply shows only the generic error toast.
                if (response.errorBody() != null) {
                    if (getActivity() != null) {
                        ((PurchaseProcessActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                    }
                } else if (response.body() != null) {
                    ReservationResultModel resultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                    String message = "";
                    // On success no payment page is fetched; the MPGS screen opens at once.
                    if (resultModel.isSuccess()) {
                        startPaymentWebviewActivity();
                    } else {
                        // Dropping the stored slot means the next attempt must choose a new one.
                        if (resultModel.isDeliverySlotExpired()) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();
                            message = resultModel.getDeliverySlotErrorMessage() + "\n\n\n";
                        }
                        // Lists each product with its available stock, one per line, after the
                        // stock error text.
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
                            // Cancel keeps the screen open; Ok dismisses the dialog and finishes
                            // the host activity.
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
                            alertDialog = builder.create();
                            // Skips showing the dialog over an activity that is already finishing.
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

    private void startPaymentWebviewActivity() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MPGSActivity.class);
            intent.putExtra("paymentProvider", "MPGS");
            // Started via the host activity, so the result reaches this fragment only through the
            // activity's forwarding.
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1001 is handled, and resultCode is ignored; the PAYMENT_RESULT extra alone
        // decides.
        if (requestCode == 1001) {
            if (data != null) {
                String code = data.getStringExtra(PAYMENT_RESULT);
                if (getActivity() != null) {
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
        // Closes a dialog that is still showing before the fragment is destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
