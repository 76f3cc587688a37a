/*
 * Shows the PayU payment screen for one cart inside PurchaseProcessActivity. After the host
 * activity is created, it loads the signed-in user from the stored "user" JSON and reads the cart
 * id from the fragment arguments. The pay button first checks the network and, when offline, shows
 * a toast through the host. A payment page given as HTML is opened in PaymentWebviewActivity under
 * request code 1001, and the returned PAYMENT_RESULT string decides whether the host posts the
 * order or reports an error.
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

public class PayUFragment extends Fragment {

    private String cartId;
    private UserModel mUser;
    public SharedPreferences mSharedPreferences;

    public static String CART_ID = "cart_id";
    public static String PAYMENT_RESULT = "payment_result";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payu, container, false);
        if (getActivity() != null) {
            // The "lulu_commerce_app" file holds the stored "user" JSON.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // The empty default means no stored user; in that case, or if parsing yields null, mUser
        // keeps its earlier value.
        String _user = mSharedPreferences.getString("user", "");
        if (_user != null && !_user.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(_user,
                    UserModel.class);

            if (userModel != null) {
                mUser = userModel;
            }
        }
        updateUI();
    }

    private void updateUI() {
        // Assumes the fragment was given an arguments Bundle; a Bundle without CART_ID leaves
        // cartId null.
        cartId = getArguments().getString(CART_ID);
    }

    @OnClick(R.id.btnPay)
    public void onPay() {
        if (getActivity() != null) {
            // The toast appears only when the host is PurchaseProcessActivity; with no activity
            // attached the connectivity check is skipped entirely.
            if (!CommonUtills.isNetworkAvailable(getActivity())) {
                if (getActivity() instanceof PurchaseProcessActivity) {
                    ((PurchaseProcessActivity) getActivity()).toast("No Internet Connection");
                }
                return;
            }
        }
    }

    private void startPaymenWebviewActivity(String html) {
        Intent intent = new Intent(getActivity(), PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, html);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored and only the PAYMENT_RESULT extra counts; any value other than
        // success or error, or a missing extra, does nothing.
        if (requestCode == 1001 && data != null) {
            String paymentResult = data.getStringExtra(PAYMENT_RESULT);
            if (paymentResult != null && paymentResult.equals("success")) {
                ((PurchaseProcessActivity) getActivity()).postOrder();
            } else if (paymentResult != null && paymentResult.equals("error")) {
                ((PurchaseProcessActivity) getActivity()).error();
            }
        }
    }
}
