/*
 * Runs the card-payment step of checkout inside PurchaseProcessActivity. Like the QPay step, it
 * reads the cart id from its arguments and the user from JSON stored in shared preferences during
 * onActivityCreated, and it binds the Pay button through ButterKnife. onPay reacts only to a
 * missing connection, by showing a toast. onActivityResult turns the payment_result extra of
 * request 1001 into a postOrder call on "success" or an error call on "error".
 */
package com.evvara.commerce.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvara.commerce.PaymentWebviewActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.utils.CommonUtills;

public class VisaFragment extends Fragment {
    public SharedPreferences mSharedPreferences;

    /**
     * Stays null when no user JSON is stored or the JSON parses to null.
     */
    private UserModel mUser;

    /**
     * Argument key under which the caller must put the cart id.
     */
    public static String CART_ID = "cart_id";
    private String cartId;

    public VisaFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View mView = inflater.inflate(R.layout.fragment_visa, container, false);

        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // The read relies on the preferences having been fetched just above or in onCreateView.
        String user = mSharedPreferences.getString("user", "");

        if (user != null && !user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        updateUI();
    }

    private void updateUI() {
        if(getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }
    }

    @OnClick(R.id.btnPay)
    public void onPay() {

        if (getActivity() != null) {
            boolean isNetworkAvailable = CommonUtills.isNetworkAvailable(getActivity());
            // The toast appears only when the host is a PurchaseProcessActivity.
            if (!isNetworkAvailable) {
                if (getActivity() instanceof PurchaseProcessActivity) {
                    ((PurchaseProcessActivity)getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the fragment's own startActivityForResult, so the 1001 result is routed back to this
     * fragment's onActivityResult.
     */
    private void startPaymenWebviewActivity(String htmlContent) {
        Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, htmlContent);
        startActivityForResult(intent, 1001);
    }


    public static String PAYMENT_RESULT = "payment_result";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 1001) {
            if (data != null) {
                String payment_result = data.getStringExtra(PAYMENT_RESULT);
                // Any value other than "success" or "error", or a missing extra, leaves the
                // checkout unchanged.
                if (payment_result != null && payment_result.equals("success")) {
                    ((PurchaseProcessActivity)getActivity()).postOrder();
                } else if (payment_result != null && payment_result.equals("error")) {
                    ((PurchaseProcessActivity)getActivity()).error();
                }
            }
        }
    }
}
