/*
 * Lists the vouchers applied to a cart, one row per voucher, showing its code and a remove button.
 * A tap on remove passes the voucher code to the hosting screen's removeVoucherFromCart. This
 * works only when the context is a CartActivity or SavedCartActivity; under any other context the
 * tap does nothing.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.CartActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartActivity;
import com.evvara.commerce.models.CartVoucherModel;

import java.util.List;

public class CartCouponAdapter extends RecyclerView.Adapter<CartCouponAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it without a check.
     */
    private List<CartVoucherModel> mVouchers;
    private Context mContext;


    public CartCouponAdapter(Context context, List<CartVoucherModel> vouchers) {
        mVouchers = vouchers;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_cart_coupon, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final CartVoucherModel cartVoucherModel = mVouchers.get(i);
        // A null voucher leaves the recycled row's old text and click listener in place.
        if(cartVoucherModel != null){
            holder.txtVoucherCode.setText(cartVoucherModel.getCode());
            holder.btnVoucherRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code is read when the tap happens, from the voucher captured for this
                    // row.
                    if (mContext instanceof CartActivity) {
                        ((CartActivity) mContext).removeVoucherFromCart(cartVoucherModel.getCode());
                    }else if (mContext instanceof SavedCartActivity) {
                        ((SavedCartActivity) mContext).removeVoucherFromCart(cartVoucherModel.getCode());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mVouchers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVoucherCode)
        TextView txtVoucherCode;
        @BindView(R.id.btnVoucherRemove)
        RelativeLayout btnVoucherRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
