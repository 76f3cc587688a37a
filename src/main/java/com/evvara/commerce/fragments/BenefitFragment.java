/*
 * Builds a single pay button in code and reads the cart id from the arguments. A tap runs onPay,
 * which checks and extends the cart reservations. On success it calls openGateway, which loads the
 * Benefit HTML and opens PaymentWebviewActivity with request code 1001. onActivityResult reads
 * PAYMENT_RESULT and either places the order or shows the error. Every step acts only while the
 * host is PurchaseProcessActivity.
 */
package com.evvara.commerce.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.evvara.commerce.PaymentWebviewActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bahrain payment tab (Benefit): checks the cart reservations, then opens the gateway page in
 * PaymentWebviewActivity; a "success" result places the order, an "error" shows the error.
 */
public class BenefitFragment extends Fragment {

    /**
     * Argument key for the cart id, which is sent to both the reservation call and the payment
     * call.
     */
    public static String CART_ID = "cart_id";
    /** Extra key of the payment screen's result. */
    public static String PAYMENT_RESULT = "payment_result";

    /**
     * Stays null when the fragment has no arguments.
     */
    private String cartId;
    private SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same preference file as the rest of the app. The user and site_id are read from it in
        // onPay.
        mSharedPreferences = inflater.getContext().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (getArguments() != null) cartId = getArguments().getString(CART_ID);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        Button btnPay = new Button(inflater.getContext());
        btnPay.setText("Pay with Benefit");
        btnPay.setOnClickListener(v -> onPay());
        layout.addView(btnPay);
        return layout;
    }

    public void onPay() {
        // Returns silently when the fragment is not attached to a PurchaseProcessActivity. A null
        // host also fails the instanceof check.
        if (!(getActivity() instanceof PurchaseProcessActivity)) return;
        PurchaseProcessActivity activity = (PurchaseProcessActivity) getActivity();
        if (!CommonUtills.isNetworkAvailable(activity)) {
            activity.toast("No Internet Connection");
            return;
        }
        // Gson returns null for an empty string, so with no stored user the uid becomes
        // "anonymous".
        UserModel user = new Gson().fromJson(mSharedPreferences.getString("user", ""), UserModel.class);
        String uid = user != null ? user.getUid() : "anonymous";
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        activity.showProgress();
        // The progress indicator covers this request and is hidden in both callbacks before any
        // further step.
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, uid, cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                activity.hideProgress();
                if (response.body() == null) {
                    activity.toast(Constants.ERROR_MESSAGE);
                    return;
                }
                ReservationResultModel result = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                // Only a successful reservation check leads on to the gateway. A failed check
                // shows the general error message.
                if (result.isSuccess()) openGateway(activity);
                else activity.toast(Constants.ERROR_MESSAGE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                activity.hideProgress();
                activity.error();
            }
        });
    }

    private void openGateway(PurchaseProcessActivity activity) {
        activity.showProgress();
        // The answer is a raw HTML page, not JSON, so it is read as a ResponseBody.
        RestPaymentClient.getRetrofitService().paymentBenefit(cartId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                activity.hideProgress();
                // string() reads the whole body stream and may throw IOException, which is shown
                // as the error.
                try {
                    if (response.body() == null) {
                        activity.error();
                        return;
                    }
                    Intent intent = new Intent(activity, PaymentWebviewActivity.class);
                    intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, response.body().string());
                    // The request code 1001 matches the code that onActivityResult checks.
                    activity.startActivityForResult(intent, 1001);
                } catch (IOException e) {
                    activity.error();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.hideProgress();
                activity.error();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing data intent, another request code or a host of another type is ignored. A
        // status other than "success" or "error" is ignored too.
        if (requestCode == 1001 && data != null && getActivity() instanceof PurchaseProcessActivity) {
            String status = data.getStringExtra(PAYMENT_RESULT);
            if ("success".equals(status)) ((PurchaseProcessActivity) getActivity()).postOrder();
            else if ("error".equals(status)) ((PurchaseProcessActivity) getActivity()).error();
        }
    }
}
