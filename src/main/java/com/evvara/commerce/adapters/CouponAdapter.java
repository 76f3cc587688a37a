/*
 * Shows a list of VoucherModel entries as coupon rows and writes each voucher's name, format and
 * expiration date into the row's text views. Tapping a row asks the hosting RewardsCouponsActivity
 * to show its dialog when the context is that activity; in any other context the tap does nothing.
 * The list passed in is used directly, so its current size and contents drive what is shown.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.RewardsCouponsActivity;
import com.evvara.commerce.models.VoucherModel;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context mContext;
    private  List<VoucherModel> mVouchers;

    public CouponAdapter(Context context, List<VoucherModel> vouchers) {
        mContext = context;
        mVouchers = vouchers;
    }

    @NonNull
    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.ViewHolder holder, int position) {
        VoucherModel voucher = mVouchers.get(position);
        // A null entry leaves the recycled row as it was, including the texts and click listener
        // from whatever voucher it showed before.
        if (voucher != null) {
            holder.txtDiscount.setText(voucher.getVoucherName());
            holder.txtDiscountInfo.setText(voucher.getFormat());
            holder.txtExpireDate.setText(voucher.getExpirationDate());
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type check makes the tap a no-op under any other context instead of
                    // failing with a ClassCastException.
                    if(mContext instanceof RewardsCouponsActivity){
                        ((RewardsCouponsActivity)mContext).setShowDialog();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list, because a null list would throw here.
        return mVouchers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtDiscount)
        TextView txtDiscount;
        @BindView(R.id.txtDiscountInfo)
        TextView txtDiscountInfo;
        @BindView(R.id.txtExpireDate)
        TextView txtExpireDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
