/*
 * Lists applied gift card transactions for an order summary, with the same row views and cancel
 * callback as AppliedGiftCouponsAdapter but its own layout and money formatting. Rows are created
 * and bound as AppliedGiftCouponsAdapter.ViewHolder, so that holder's three ids must exist in
 * column_item_applied_gift_coupon_order_summary. Each bind formats the amount through
 * setPriceFormat, which reads the selected country from shared preferences to choose the number of
 * decimals. A tap on the cancel icon passes the row's transaction to the
 * PaymentTypeSelectedListener.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.SharedPreferences;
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

public class AppliedGiftCouponsOrderSummaryAdapter extends RecyclerView.Adapter<AppliedGiftCouponsAdapter.ViewHolder> {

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

    public AppliedGiftCouponsOrderSummaryAdapter(final Context context, final List<GiftCardTransaction> listGiftsApplied, String currency,
                                                 final PaymentTypeSelectedListener paymentTypeSelectedListener) {
        super();
        mContext = context;
        this.giftCardTransactionList = listGiftsApplied;
        this.currency = currency;
        this.paymentTypeSelectedListener = paymentTypeSelectedListener;
    }

    @Override
    public AppliedGiftCouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate((R.layout.column_item_applied_gift_coupon_order_summary), parent, false);

        return new AppliedGiftCouponsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AppliedGiftCouponsAdapter.ViewHolder holder, int position) {

        final GiftCardTransaction giftCardTransaction = giftCardTransactionList.get(position);

        // A null entry is skipped, leaving the recycled row's earlier text and listener in place.
        if (giftCardTransaction != null) {

            holder.giftCardNumberTxt.setText(giftCardTransaction.getCardNumber());
            // For example, currency KWD, stored country KW and an amount of 12.5 give "KWD
            // 12.500".
            String paid = currency + " " + setPriceFormat(giftCardTransaction.getCancelAmount());
            holder.giftCardAmountTxt.setText(paid);
            holder.cancelGiftCardImg.setOnClickListener(view -> paymentTypeSelectedListener.onCancelGiftCoupon(giftCardTransaction));
        }
    }

    @Override
    public int getItemCount() {
        return giftCardTransactionList.size();
    }

    /**
     * Reads the selected country from the app's shared preferences and defaults to AE when none is
     * stored. KW, BH and OM get three decimals and any other code gets two, so 12.5 becomes
     * "12.500" or "12.50". String.format uses the default locale, so the digits and decimal
     * separator follow the device. A null amount prints as "null".
     */
    public String setPriceFormat(Double toFormat) {

        SharedPreferences myPrefs = mContext
                .getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String countryCode = myPrefs.getString("selected_country", "AE");
        if (countryCode.equals("KW") || countryCode.equals("BH") || countryCode.equals("OM")) {
            return String.format("%.03f", toFormat);
        } else {
            return String.format("%.02f", toFormat);
        }
    }
}
