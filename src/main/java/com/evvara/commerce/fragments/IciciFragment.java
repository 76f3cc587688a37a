/*
 * Serves a payment step with a PurchaseProcessActivity host: on creation it reads the saved user
 * JSON from shared preferences into a UserModel and takes the cart id from the fragment arguments.
 * The Pay handler checks connectivity and asks the host to show a toast when offline. A payment
 * web view is started with request code 1001, and its "success" or "error" result is passed on to
 * the host's postOrder or error.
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

public class IciciFragment extends Fragment {
    /**
     * Argument key under which the caller passes the cart id that updateUI reads.
     */
    public static String CART_ID = "cart_id";
    /**
     * Result extra key read in onActivityResult; values other than "success" and "error" lead to
     * no action.
     */
    public static String PAYMENT_RESULT = "payment_result";
    private UserModel mUser;
    private String cartId;
    public SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_icici, container, false);
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app",
                    Context.MODE_PRIVATE);

        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null)
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app",
                    Context.MODE_PRIVATE);

        // The empty default marks a missing saved user; mUser then stays null.
        String userJson = mSharedPreferences.getString("user", "");
        if (userJson != null && !userJson.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(userJson, UserModel.class);
            if (userModel != null)
                mUser = userModel;
        }

        updateUI();
    }

    private void updateUI() {
        // Precondition: the fragment must be created with an arguments Bundle; a Bundle without
        // the CART_ID key leaves cartId null.
        cartId = getArguments().getString(CART_ID);
    }


    @OnClick(R.id.btnPay)
    public void onPay() {
        if (getActivity() != null && !CommonUtills.isNetworkAvailable(getActivity())) {
            if (getActivity() instanceof PurchaseProcessActivity) {
                ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
            }
        }
    }

    private void startPaymenWebviewActivity(String content) {
        Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, content);
        // Request code 1001 must match the check in onActivityResult, or the result is never
        // handled.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and a null data intent, are ignored.
        if (requestCode == 1001) {
            if (data != null) {
                String result = data.getStringExtra(PAYMENT_RESULT);
                if (result != null && result.equals("success")) {
                    ((PurchaseProcessActivity) getActivity()).postOrder();
                } else if (result != null && result.equals("error")) {
                    ((PurchaseProcessActivity) getActivity()).error();
                }
            }
        }
    }
}
