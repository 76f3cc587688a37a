/*
 * Lists the payment options for the country saved in shared preferences in a vertical
 * RecyclerView. onCreateView inflates the layout and binds paymentOptionsRView. onActivityCreated
 * reads the preferences and the cart id argument and calls updateUI. updateUI first rebuilds
 * paymentOptionsModelList and then creates a PaymentOptionsAdapter over it. The list must be built
 * before the adapter is created, because setPaymentOptionsModelList replaces the list object and
 * an adapter made earlier would keep the old one.
 */
package com.evvara.commerce.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.adapters.PaymentOptionsAdapter;
import com.evvara.commerce.models.PaymentOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class PurchasePaymentNewFragment extends Fragment {

    public SharedPreferences mSharedPreferences;

    @BindView(R.id.paymentOptionsRView)
    RecyclerView paymentOptionsRView;

    public static String CART_ID = "cart_id";
    private String cartId;

    /**
     * Holds the options for the current country; it is replaced, not cleared, on each rebuild.
     */
    private List<PaymentOptionsModel> paymentOptionsModelList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_payment_new, container, false);
        if (getActivity() != null) {
            this.mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Activity.MODE_PRIVATE);
        }

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            this.mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Activity.MODE_PRIVATE);
        }

        if (getArguments() != null) {
            cartId = getArguments().getString(CART_ID);
        }

        updateUI();
    }

    private void updateUI() {
        setPaymentOptionsModelList();
        setAdapter();
    }

    private void setAdapter() {
        // Without an attached activity no adapter is set, and the list shows no rows.
        if (getActivity() != null) {
            PaymentOptionsAdapter paymentOptionsAdapter = new PaymentOptionsAdapter(getActivity(), paymentOptionsModelList);
            paymentOptionsRView.setLayoutManager(new LinearLayoutManager(getActivity()));
            paymentOptionsRView.setAdapter(paymentOptionsAdapter);
            // Disables nested scrolling so an enclosing scrolling parent handles scroll gestures
            // for the list.
            paymentOptionsRView.setNestedScrollingEnabled(false);
        }
    }

    private void setPaymentOptionsModelList() {
        // A new list on each call keeps a repeated call from appending duplicate entries.
        paymentOptionsModelList = new ArrayList<>();

        // A missing preference defaults to AE; the checks below ignore case, so a stored "ae" also
        // matches.
        String country =this.mSharedPreferences.getString("selected_country", "AE");

        // Each known code adds two or three options: for example, BH adds benefit, SOP_bh and
        // MPGS_AMEX in that order. A code outside IN, AE, SA, BH, KW, OM and QA leaves the list
        // empty.
        if (country.equalsIgnoreCase("IN")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("payUBiz", "", "All Major Net Banking, Debit/Credit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("pineLabs", "", "All Master/Visa Debit and Credit Card"));

        } else if (country.equalsIgnoreCase("AE")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("SOP_ae", "", "Debit/Credit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("payBy", "Wallet PayBy", ""));

        } else if (country.equalsIgnoreCase("SA")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("SOP_sa", "", "Debit/Credit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("mpgs", "MPGS mada", ""));

        } else if (country.equalsIgnoreCase("BH")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("benefit", "BENEFIT", "Debit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("SOP_bh", "", "Credit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("MPGS_AMEX", "", "Credit Card"));

        } else if (country.equalsIgnoreCase("KW")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("knet", " KNET", "Debit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("migs_kw", "MIGS", "Credit Card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("MPGS_AMEX", "", "Credit Card"));

        } else if (country.equalsIgnoreCase("OM")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("oman_net", "Oman NET", "Debit card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("SOP_om", "", "Credit Card"));

        }
        else if (country.equalsIgnoreCase("QA")) {

            paymentOptionsModelList.add(new PaymentOptionsModel("qpay", "QPAY", "Debit card"));

            paymentOptionsModelList.add(new PaymentOptionsModel("migs_qa", "MIGS", "Credit Card"));

        }

    }
}
