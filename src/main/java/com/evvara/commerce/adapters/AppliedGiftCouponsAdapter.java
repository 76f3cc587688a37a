/*
 * Shows the gift card transactions applied to a payment as a RecyclerView list, one row per
 * transaction with its card number, its amount and a cancel icon. The adapter holds the caller's
 * list by reference, inflates rows from column_item_applied_gift_coupon and fills them in
 * onBindViewHolder. A tap on the cancel icon passes that row's transaction to the
 * PaymentTypeSelectedListener.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;

import java.util.List;

public class AppliedGiftCouponsAdapter extends RecyclerView.Adapter<AppliedGiftCouponsAdapter.ViewHolder> {

    /**
     * AppliedGiftCouponsOrderSummaryAdapter also creates this holder for its own layout, so both
     * row layouts need these three ids.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gift_card_number_txt)
        TextView giftCardNumberTxt;
        @BindView(R.id.cancel_gift_card_img)
        ImageView cancelGiftCardImg;
        @BindView(R.id.gift_card_amount_txt)
        TextView giftCardAmountTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private final Context mContext;
    private List<GiftCardTransaction> giftCardTransactionList;
    private String currency;
    private PaymentTypeSelectedListener paymentTypeSelectedListener;

    public AppliedGiftCouponsAdapter(final Context context, final List<GiftCardTransaction> listGiftsApplied, String currency,
                                     final PaymentTypeSelectedListener paymentTypeSelectedListener) {
        super();
        mContext = context;
        this.giftCardTransactionList = listGiftsApplied;
        this.currency = currency;
        this.paymentTypeSelectedListener = paymentTypeSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate((R.layout.column_item_applied_gift_coupon), parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final GiftCardTransaction giftCardTransaction = giftCardTransactionList.get(position);

        // A null entry is skipped, so a recycled row keeps the text and click listener it last
        // showed.
        if (giftCardTransaction != null) {

            holder.giftCardNumberTxt.setText("Gift Card Number :" + giftCardTransaction.getCardNumber());
            // The amount is printed unformatted after the currency. For example, currency AED and
            // 50.0 give "Amount Paid : AED 50.0".
            holder.giftCardAmountTxt.setText("Amount Paid : " + currency + " " + giftCardTransaction.getCancelAmount());
            holder.cancelGiftCardImg.setOnClickListener(view -> paymentTypeSelectedListener.onCancelGiftCoupon(giftCardTransaction));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so changes the caller makes to it show
        // only after a notify call.
        return giftCardTransactionList.size();
    }
}
