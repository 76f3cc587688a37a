/*
 * Shows saved payment profiles as rows with name, the first lines of the billing and shipping
 * addresses, a masked card number and a switch marking the default profile. Tapping a non-default
 * row asks the host to make it default, and the delete button asks the host to delete it. Both
 * requests go through private helpers that act only when the context is a
 * MyPaymentProfilesActivity; the adapter itself never edits the list.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.MyPaymentProfilesActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.PaymentProfileModel;

import java.util.List;

public class MyPaymentProfileAdapter extends RecyclerView.Adapter<MyPaymentProfileAdapter.ViewHolder> {
    private List<PaymentProfileModel> mProfiles;
    private final Context mContext;
    /**
     * Overwritten on every bind with that row's default flag, so it holds the last bound row's
     * value and serves as a per-bind temporary.
     */
    private boolean isActive =true;
    public MyPaymentProfileAdapter(Context context, List<PaymentProfileModel> profiles) {
        mContext = context;
        mProfiles = profiles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_my_payment_profile, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Any other host context makes this a no-op; deletePaymentProfile below behaves the same way.
     */
    private void setDefaultPaymentProfile(final PaymentProfileModel selectedPaymentProfile) {
        if (mContext instanceof MyPaymentProfilesActivity) {
            ((MyPaymentProfilesActivity) mContext).setDefaultPaymentProfile(selectedPaymentProfile);
        }
    }
    private void deletePaymentProfile(final PaymentProfileModel deletePaymentProfile) {
        if (mContext instanceof MyPaymentProfilesActivity) {
            ((MyPaymentProfilesActivity) mContext).deletePaymentProfile(deletePaymentProfile);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final PaymentProfileModel paymentProfileModel = mProfiles.get(i);
        if (paymentProfileModel != null) {
            isActive = paymentProfileModel.isDefaultValue();
            // The switch only displays the flag; no change listener is attached here, so toggling
            // it does not alter the profile.
            viewHolder.switchIsActive.setChecked(isActive);
            viewHolder.txtTitle.setText(paymentProfileModel.getName());
            // Billing address, shipping address and payment data must all be non-null here.
            viewHolder.txtBillingAddress.setText(paymentProfileModel.getBillingAddress().getLine1());
            viewHolder.txtShippingAddress.setText(paymentProfileModel.getShippingAddress().getLine1());
            // Keeps the last four characters of the card number, which must be at least four long
            // or substring throws. For "1234567812345678", length 16 gives substring(12) = "5678",
            // shown as "**** **** **** 5678".
            final String substring = paymentProfileModel.getPaymentData().getCardNumber().substring(paymentProfileModel.getPaymentData().getCardNumber().length() - 4);
            String card = "**** **** **** " + substring;
            viewHolder.txtCreditCardNumber.setText(card);

            // Only non-default profiles get a click action, so the default one cannot be chosen
            // again.
            if (!isActive) {
                viewHolder.btnItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setDefaultPaymentProfile(paymentProfileModel);
                    }
                });

            } else {
                // A recycled row may still carry another profile's listener
                viewHolder.btnItem.setOnClickListener(null);
            }

            // Delete is offered for every profile, including the default one.
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePaymentProfile(paymentProfileModel);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return mProfiles.size();
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtShippingAddress)
        TextView txtShippingAddress;

        @BindView(R.id.txtBillingAddress)
        TextView txtBillingAddress;

        @BindView(R.id.txtCreditCardNumber)
        TextView txtCreditCardNumber;

        @BindView(R.id.switchIsActive)
        Switch switchIsActive;

        @BindView(R.id.btnDelete)
        RelativeLayout btnDelete;

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
